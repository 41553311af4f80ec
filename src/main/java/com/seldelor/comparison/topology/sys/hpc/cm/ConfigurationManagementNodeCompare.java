/*
 * Compares two configuration-management nodes, each wrapped by one instance of this comparator,
 * and records their differences in an ObjectCompareResults tree. compareObject starts from the
 * superclass result and then adds three attributes in order: two arrays of cluster config files,
 * matched element by element, and one operating system reference. Array elements are paired either
 * as the same object or through comparators created by reflection, whose similarObject decides the
 * pairing. Elements left without a partner are reported as present on one side only.
 * hasNotNullAttr lets the type checks tell whether a node carries data of its own, and equals and
 * hashCode key the comparator on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds one node, which is the left side of a comparison; the right side arrives as
 * another ICompare passed to similarObject or compareObject. The no-argument constructor fits the
 * Class.forName(...).newInstance() pattern this file uses for other comparators, so
 * setOriginalObject must follow it before any comparison.
 */
public class ConfigurationManagementNodeCompare extends SFunctionCompare {

	/**
	 * Shared by all instances; debug and trace output writes one line per attribute value
	 * inspected, so logging levels matter for large comparisons.
	 */
	private static Logger logger = LogFactory.getLogger(ConfigurationManagementNodeCompare.class);

	/**
	 * Stays null until one of the constructors or setOriginalObject sets it; equals, hashCode and
	 * toString fall back to false, Object's hash and Object's string when it cannot be read.
	 */
	private ConfigurationManagementNode originalObject = null;

	/**
	 * Wraps the given node directly; a null argument leaves the comparator in the same state as
	 * the no-argument constructor.
	 */
	public ConfigurationManagementNodeCompare(ConfigurationManagementNode o) {
		super();
		this.originalObject = (ConfigurationManagementNode)o;
	}

	public ConfigurationManagementNodeCompare() {
	}

	/**
	 * Accepts any ModelObject but casts it, so an object that is not a ConfigurationManagementNode
	 * throws ClassCastException here, before any comparison starts. Null passes the cast.
	 */
	public void setOriginalObject(ModelObject o) {
		this.originalObject = (ConfigurationManagementNode)o;
	}
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids. o only needs to be
	 * some ICompare, so a comparator of another class that wraps an object with the same guid also
	 * counts as equal. A non-ICompare argument, null, a missing original object or a null guid on
	 * this side all end in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal comparators share a hash; when the guid
	 * cannot be read, Object's identity hash is used, and such a comparator is never equal to
	 * another one anyway.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the runtime class name followed by " of guid:" and the node's guid; the array
	 * comparisons log these strings as leftGuid and rightGuid.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Decides whether obj wraps the same logical node; the array comparisons use it to pair
	 * elements when no identity match is found. Three tests are tried in order, and the first that
	 * passes returns true: equal name, equal managedSystemName, or equal scopedId together with
	 * providers of equal guid. An attribute whose has-method is false on either side fails its
	 * test, and so does any exception, including a ClassCastException when obj wraps another type.
	 * Example: names "a" and "b" with managedSystemName "m" on both sides fail the first test,
	 * pass the second, and return true.
	 */
	public boolean similarObject(ICompare obj) {
		// A null obj has no partner to match, so it is never similar.
		if (obj == null)
			return false;
		// attribute name: name

		try {
			// Logging is guarded on its own so that a missing original object or guid on either
			// side only logs an error; the attribute tests below still run.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Becomes true as soon as the current test rules out similarity; each test block reads it
		// before it starts and after it ends.
		boolean notSimilar=false;
		logger.debug("attribute name: name");
		if (! notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when its has-method reports it, so an absent attribute
				// stays null and fails the test instead of being compared.
				if (((ConfigurationManagementNode)getOriginalObject()).hasName()) {
					left = ((ConfigurationManagementNode)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((ConfigurationManagementNode)obj.getOriginalObject()).hasName()) {
					right = ((ConfigurationManagementNode)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// A null value on either side counts as a mismatch. When both sides are set, the
				// values' own equals decides the match.
				if (left == null || right == null) {
					notSimilar=true;
				} else {
					if (! left.equals(right)) {
						notSimilar=true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Equal names settle the question without looking at any other attribute.
		if (! notSimilar) return true;
		
		// attribute name: managedSystemName

		notSimilar=false;
		// notSimilar was reset just above, so this test starts fresh after the name test failed.
		logger.debug("attribute name: managedSystemName");
		if (! notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ConfigurationManagementNode)getOriginalObject()).hasManagedSystemName()) {
					left = ((ConfigurationManagementNode)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((ConfigurationManagementNode)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((ConfigurationManagementNode)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left == null || right == null) {
					notSimilar=true;
				} else {
					if (! left.equals(right)) {
						notSimilar=true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// A matching managedSystemName is enough on its own, just as a matching name is.
		if (! notSimilar) return true;
		
		// attribute name: scopedId

		notSimilar=false;
		// From here on, scopedId and provider form one combined test, because notSimilar is not
		// reset between them and its final value is returned.
		logger.debug("attribute name: scopedId");
		if (! notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ConfigurationManagementNode)getOriginalObject()).hasScopedId()) {
					left = ((ConfigurationManagementNode)getOriginalObject()).getScopedId();
					logger.debug("left="+left);
				}
				if (((ConfigurationManagementNode)obj.getOriginalObject()).hasScopedId()) {
					right = ((ConfigurationManagementNode)obj.getOriginalObject()).getScopedId();
					logger.debug("right="+right);
				}
				// A scopedId missing on either side already fails the combined test, and the
				// provider block below is then skipped.
				if (left == null || right == null) {
					notSimilar=true;
				} else {
					if (! left.equals(right)) {
						notSimilar=true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// attribute name: provider

		logger.debug("attribute name: provider");
		// Entered only when scopedId was present and equal on both sides.
		if (! notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ConfigurationManagementNode)getOriginalObject()).hasProvider()) {
					left = ((ConfigurationManagementNode)getOriginalObject()).getProvider();
					logger.debug("left="+left);
				}
				if (((ConfigurationManagementNode)obj.getOriginalObject()).hasProvider()) {
					right = ((ConfigurationManagementNode)obj.getOriginalObject()).getProvider();
					logger.debug("right="+right);
				}
				// A provider missing on either side makes the nodes not similar. When both are
				// present, the nested conditions compare their guids, so a matching scopedId makes
				// the nodes similar only when the provider guids are equal too.
				if (left == null || right == null) {
					notSimilar=true;
				} else {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Both providers are cast to ModelObject to read their guids; a
							// failing cast or a null guid on the left lands in the catch and marks
							// the pair not similar.
							if (! ((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()) ) {
									notSimilar=true;
							}
						} else {
							notSimilar=false;
						}
					} else {
						notSimilar=false;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Returning true here means that scopedId matched and both providers share one guid.
		if (! notSimilar) return true;
		else return false;
	}

	/**
	 * Pairs the configFiles arrays of this node and obj's node. It adds an ArrayCompareResults
	 * under "configFiles" to results, but only when that object holds something. Paired elements
	 * with differences go in as matches, left-only elements as left entries and right-only
	 * elements as right entries. refMap is passed on to each nested compareObject call. An
	 * exception stops the pairing, but whatever arrayCmp gathered up to that point is still added.
	 */
	void compareAttribute_configFiles(ConfigurationManagementNodeCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;


		// The array reads are guarded on their own. If one fails, that array stays null and the
		// code below treats that side as empty, so for example a failed right read reports every
		// left element as missing on the right.
		try {

			if (((ConfigurationManagementNode)getOriginalObject()).hasConfigFiles()) {
				leftArray = ((ConfigurationManagementNode)getOriginalObject()).getConfigFiles();
			}
			if (((ConfigurationManagementNode)obj.getOriginalObject()).hasConfigFiles()) {
				rightArray = ((ConfigurationManagementNode)obj.getOriginalObject()).getConfigFiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four outcomes follow: both sides empty (null and zero length are treated alike),
			// both non-empty (pair the elements), only the right side has elements, or only the
			// left side has elements.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both sides empty: nothing to compare
			} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
				logger.debug("configFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Working copies of the arrays. Pairing removes elements from them, so whatever
				// remains in rightList after the outer loop is the right-only set.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;
				Object left, right;
				// Walking from the end means that removing elements at or after the current index
				// leaves the lower indices, which are still to be visited, in place.
				for (int li=leftList.size()-1; li>=0; li--) {
					matchFound=false;
					left = leftList.get(li);
					// Resolved once per left element; the right element's interface is resolved
					// only when the identity check fails.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						right = rightList.get(ri);
						// The first preference is the same object on both sides. Such a pair is
						// removed with no result recorded.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
				       } else {
							logger.trace("(configFilessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The third argument names the base type of the array elements. The
							// returned map's first key is the compare case (1 same type, 2 left is
							// the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
							// unsupported, as the log lines below label them), and its value is
							// the comparator class to use for both sides. An empty map makes
							// iter.next() throw, which ends the whole attribute comparison through
							// the outer catch.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides get a comparator of the same resolved class, so the
							// similarity test and the comparison both work on the attributes of
							// one common type.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(configFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// When the pair is not similar, the next right element is tried. The
							// left element stays unpaired if no right element passes.
							if (! compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute configFiles");
							// From this point the pair counts as matched and is removed below,
							// whether or not r holds differences.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				           	// A non-empty r is recorded as a match that has differences. An empty
				           	// r is recorded only if the switch below finds a type difference.
				           	if (! r.isEmpty()) {
				           	   arrayCmp.addNestedResultsMatch(r);
							} else {
        						// now check if one (left or right) has attributes which are not null, although all common attributes values are the same.  (to find newly added attributes or removed ones)
        						// check case: one left is subclass type of other right class (class attributes on left object should not be empty when right class attributes are all empty)
        						// check case: one right is subclass type of other left class (class attributes on right object should not be empty when left class attributes are all empty)
        						boolean diff = false;
        						String leftCompareClassName = null;
        						String rightCompareClassName = null;
        						// Case 1 needs nothing more: the same type with no differences
        						// means the pair is equal for this comparison.
        						switch (((Integer)compareCase).intValue()) {
        						case 1:
        							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        							break;
        						case 2:
        							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							// First checks the right object as its own, more specific
        							// type. Any non-null attribute there makes the type difference
        							// worth reporting alongside the empty r.
        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								// The type difference is stored as a primitive pair of the
        								// two interface names under "Object Class Type", and r
        								// then goes into arrayCmp as a match.
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							// Otherwise the code walks the right type's interfaces toward
        							// the left type and checks each intermediate type's
        							// comparator. Example: left type A, right type C extending B
        							// extending A, and C reports no data. sClass=C, and its
        							// interface B is not A but is assignable to A, so B's
        							// comparator is checked. If B has no data, the while loop
        							// repeats from B, whose interface A matches the root name, so
        							// the walk logs a warning and stops with nothing recorded.
        							Class sClass = rightActualClass;
        							logger.trace("sClass name: "+sClass.getName());
        							Class rootCls = Class.forName(leftActualClass.getName());
        							boolean ctd=true;
        							while (ctd) {
        								Class[] supers = sClass.getInterfaces();
        								for (int i=0; i<supers.length; i++) {
        									logger.trace("supers["+i+"] name: "+supers[i].getName());
        									// Reaching the left type itself means no intermediate
        									// type carried data, so the walk ends and the pair
        									// stays matched with nothing recorded.
        									if (supers[i].getName().equals(rootCls.getName())) {
        										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        										ctd=false;
        										break;
        									}
        									sClass = supers[i];
        									// Interfaces outside the left type's hierarchy are
        									// skipped. When the last interface in the list is also
        									// outside it, the walk ends.
        									if (! rootCls.isAssignableFrom(sClass)) {
        										if (i == supers.length - 1) {
        											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
        											ctd=false;
        										}
        										continue;
        									} else {
        										// The comparator is looked up for the intermediate
        										// interface but is given the same right object, so
        										// hasNotNullAttr is checked as that type's
        										// comparator defines it.
        										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        										compareRight.setOriginalObject((ModelObject)right);
        										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        									}
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										ctd=false;
        										break;
        									}
        								}
        							}
        							
        							// Leaves the switch; the pair is removed below whatever the
        							// walk found.
        							break;
        						// Mirror of case 2 with the sides swapped: the left object is the
        						// more specific one, so the left comparator is rebuilt and the
        						// walk runs from the left type toward the right type.
        						case 3:
        							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);
        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							// sClass, rootCls and ctd were declared under case 2 and are
        							// only reassigned here. This compiles because all case labels
        							// share one switch block scope.
        							sClass = leftActualClass;
        							logger.trace("sClass name: "+sClass.getName());
        							rootCls = Class.forName(rightActualClass.getName());
        							ctd=true;
        							while (ctd) {
        								Class[] supers = sClass.getInterfaces();
        								for (int i=0; i<supers.length; i++) {
        									logger.trace("supers["+i+"] name: "+supers[i].getName());
        									if (supers[i].getName().equals(rootCls.getName())) {
        										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        										ctd=false;
        										break;
        									}
        									sClass = supers[i];
        									if (! rootCls.isAssignableFrom(sClass)) {
        										if (i == supers.length - 1) {
        											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
        											ctd=false;
        										}
        										continue;
        									} else {
        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        										compareLeft.setOriginalObject((ModelObject)left);
        										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        									}
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										ctd=false;
        										break;
        									}
        								}
        							}

        							break;
        						// For sibling types neither walk applies, so each side is checked
        						// for data in its own type, left first. Either side having data
        						// records the type difference.
        						case 4:
        							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);
        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							// Neither side has data in its own type, so the pair matched
        							// on common attributes only and nothing is recorded.
        							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        							break;
        						// Cases 5 and 6 only log; the pair is still removed below and
        						// treated as matched.
        						case 5:
        							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        							break;
        						case 6:
        							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        							break;
        						default : break;
        						}
							}
							// Reached for every similar pair, whether recorded or not. Both
							// elements leave the working lists, so neither is reported as missing
							// later.
							logger.debug("(configFilessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound=true;
							break;
						}
					}
					// No right element was the same object or similar, so this left element is
					// reported as present only on the left.
					if (! matchFound) {
						// Wrapping the element in a config-file comparator casts it, so an element
						// of another type throws here and ends the attribute comparison through
						// the outer catch.
						compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)left);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = configFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				logger.debug("(configFiles) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Every element that survived pairing exists only on the right.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = configFiles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if (leftArray == null || leftArray.length == 0) {
				// Only the right array has elements, so each one is reported as missing on the
				// left, in array order.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = configFiles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// Only the left array has elements; this mirrors the branch above.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = configFiles, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An attribute with no differences leaves no key at all in results.
		if (! arrayCmp.isEmpty()) results.addNestedResults("configFiles", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for configFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Applies the same pairing as the configFiles comparison to nodeDataFiles. It passes the same
	 * element base type to getCompareClassInfo and uses the same config-file comparator for
	 * one-sided elements; the outcome goes under "nodeDataFiles".
	 */
	void compareAttribute_nodeDataFiles(ConfigurationManagementNodeCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;


		try {

			// A false has-flag leaves that side's array null, which is treated below like an empty
			// array.
			if (((ConfigurationManagementNode)getOriginalObject()).hasNodeDataFiles()) {
				leftArray = ((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles();
			}
			if (((ConfigurationManagementNode)obj.getOriginalObject()).hasNodeDataFiles()) {
				rightArray = ((ConfigurationManagementNode)obj.getOriginalObject()).getNodeDataFiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// With both sides empty, nothing is recorded and the nodeDataFiles key stays absent.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both sides empty: nothing to compare
			} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
				logger.debug("nodeDataFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;
				Object left, right;
				// The reverse walk and the removal rules are the same as in the configFiles loop.
				for (int li=leftList.size()-1; li>=0; li--) {
					matchFound=false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						right = rightList.get(ri);
						// An identity match is removed from both lists without adding any result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
				       } else {
							logger.trace("(nodeDataFilessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The element base type is the config-file type here as well, so
							// comparators are chosen exactly as for configFiles.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(nodeDataFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A pair that is not similar moves on to the next right element.
							if (! compareLeft.similarObject(compareRight)) continue;
							logger.debug("****** calling compareObject for attribute nodeDataFiles");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				           	// Differences on the common type are recorded as a match; an empty r
				           	// goes through the type checks below.
				           	if (! r.isEmpty()) {
				           	   arrayCmp.addNestedResultsMatch(r);
							} else {
        						// now check if one (left or right) has attributes which are not null, although all common attributes values are the same.  (to find newly added attributes or removed ones)
        						// check case: one left is subclass type of other right class (class attributes on left object should not be empty when right class attributes are all empty)
        						// check case: one right is subclass type of other left class (class attributes on right object should not be empty when left class attributes are all empty)
        						boolean diff = false;
        						String leftCompareClassName = null;
        						String rightCompareClassName = null;
        						// The case dispatch matches the configFiles version, with the same
        						// meanings for cases 1 to 6.
        						switch (((Integer)compareCase).intValue()) {
        						case 1:
        							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        							break;
        						case 2:
        							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							// Walks the right type's interfaces toward the left type, as
        							// in the configFiles case 2.
        							Class sClass = rightActualClass;
        							logger.trace("sClass name: "+sClass.getName());
        							Class rootCls = Class.forName(leftActualClass.getName());
        							boolean ctd=true;
        							while (ctd) {
        								Class[] supers = sClass.getInterfaces();
        								for (int i=0; i<supers.length; i++) {
        									logger.trace("supers["+i+"] name: "+supers[i].getName());
        									if (supers[i].getName().equals(rootCls.getName())) {
        										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        										ctd=false;
        										break;
        									}
        									sClass = supers[i];
        									if (! rootCls.isAssignableFrom(sClass)) {
        										if (i == supers.length - 1) {
        											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
        											ctd=false;
        										}
        										continue;
        									} else {
        										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        										compareRight.setOriginalObject((ModelObject)right);
        										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        									}
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										ctd=false;
        										break;
        									}
        								}
        							}
        							
        							break;
        						case 3:
        							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);
        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							// Reuses the variables declared under case 2 in the same
        							// switch block.
        							sClass = leftActualClass;
        							logger.trace("sClass name: "+sClass.getName());
        							rootCls = Class.forName(rightActualClass.getName());
        							ctd=true;
        							while (ctd) {
        								Class[] supers = sClass.getInterfaces();
        								for (int i=0; i<supers.length; i++) {
        									logger.trace("supers["+i+"] name: "+supers[i].getName());
        									if (supers[i].getName().equals(rootCls.getName())) {
        										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        										ctd=false;
        										break;
        									}
        									sClass = supers[i];
        									if (! rootCls.isAssignableFrom(sClass)) {
        										if (i == supers.length - 1) {
        											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
        											ctd=false;
        										}
        										continue;
        									} else {
        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        										compareLeft.setOriginalObject((ModelObject)left);
        										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        									}
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										ctd=false;
        										break;
        									}
        								}
        							}

        							break;
        						// Sibling types: the left side's own type is checked first, then
        						// the right side's.
        						case 4:
        							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);
        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff) {
        								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
        								arrayCmp.addNestedResultsMatch(r);
        								break;
        							}
        							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        							break;
        						// Only logs; the pair is still removed below.
        						case 5:
        							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        							break;
        						case 6:
        							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        							break;
        						default : break;
        						}
							}
							// A similar pair leaves both working lists, whatever the type checks
							// found.
							logger.debug("(nodeDataFilessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound=true;
							break;
						}
					}
					// A left element with no partner is reported as right missing.
					if (! matchFound) {
						compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)left);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = nodeDataFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				logger.debug("(nodeDataFiles) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Right elements never paired are reported as left missing.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = nodeDataFiles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if (leftArray == null || leftArray.length == 0) {
				// Only the right array has elements.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = nodeDataFiles, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// Only the left array has elements.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = nodeDataFiles, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The key is added only when some difference was found.
		if (! arrayCmp.isEmpty()) results.addNestedResults("nodeDataFiles", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for nodeDataFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares the single realizedOS reference of both nodes and adds at most one entry under
	 * "realizedOS" to results. A value on one side only is recorded with the other side null. Two
	 * nulls, or the same object on both sides, record nothing. Otherwise comparators are built for
	 * the pair and compareObject runs without a prior similarObject check, unlike the array
	 * attributes. An exception is logged and ends this attribute's comparison.
	 */
	void compareAttribute_realizedOS(ConfigurationManagementNodeCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ConfigurationManagementNode)getOriginalObject()).hasRealizedOS()) {
				left = ((ConfigurationManagementNode)getOriginalObject()).getRealizedOS();
				logger.debug("left="+left);
			}
			if (((ConfigurationManagementNode)obj.getOriginalObject()).hasRealizedOS()) {
				right = ((ConfigurationManagementNode)obj.getOriginalObject()).getRealizedOS();
				logger.debug("right="+right);
			}
			// The one-sided record holds the raw model object, not a comparator.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = realizedOS");
				results.addNestedResults("realizedOS", new ObjectCompareResults(null,right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare - Diff = realizedOS");
				results.addNestedResults("realizedOS", new ObjectCompareResults(left,null));
			} else if ((left != null || right != null) && ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// Reached only when both values are set and are not the same object: the one-sided
				// cases were taken above, and two nulls fail the first half of the condition.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Comparators are resolved against the operating system type named in this string.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.OperatingSystem");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute realizedOS");
				// Both sides use the comparator class from the map, so the comparison runs on
				// their common type.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// r is placed directly under "realizedOS", with no array wrapper.
				if (! r.isEmpty()) {
				   results.addNestedResults("realizedOS", r);
				} else {
	   				// now check if one (left or right) has attributes which are not null, although all common attributes values are the same.  (to find newly added attributes or removed ones)
	   				// check case: one left is subclass type of other right class (class attributes on left object should not be empty when right class attributes are all empty)
	   				// check case: one right is subclass type of other left class (class attributes on right object should not be empty when left class attributes are all empty)
	   				boolean diff = false;
	   				String leftCompareClassName = null;
	   				String rightCompareClassName = null;
	   				// The type checks match the array version, but a difference is added to
	   				// results under "realizedOS" instead of to an array.
	   				switch (((Integer)compareCase).intValue()) {
	   				case 1:
	   					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	   					break;
	   				case 2:
	   					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	   					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	   					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	   					compareRight.setOriginalObject((ModelObject)right);
	   					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	   					if (diff) {
	   						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   						results.addNestedResults("realizedOS", r);
	   						break;
	   					}
	   					// Walks the right type's interfaces toward the left type, checking each
	   					// intermediate comparator for data.
	   					Class sClass = rightActualClass;
	   					logger.trace("sClass name: "+sClass.getName());
	   					Class rootCls = Class.forName(leftActualClass.getName());
	   					boolean ctd=true;
	   					while (ctd) {
	   						Class[] supers = sClass.getInterfaces();
	   						for (int i=0; i<supers.length; i++) {
	   							logger.trace("supers["+i+"] name: "+supers[i].getName());
	   							if (supers[i].getName().equals(rootCls.getName())) {
	   								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	   								ctd=false;
	   								break;
	   							}
	   							sClass = supers[i];
	   							if (! rootCls.isAssignableFrom(sClass)) {
	   								if (i == supers.length - 1) {
	   									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	   									ctd=false;
	   								}
	   								continue;
	   							} else {
	   								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	   								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	   								compareRight.setOriginalObject((ModelObject)right);
	   								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	   							}
	   							if (diff) {
	   								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   								results.addNestedResults("realizedOS", r);
	   								ctd=false;
	   								break;
	   							}
	   						}
	   					}
	   					
	   					break;
	   				case 3:
	   					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	   					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	   					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	   					compareLeft.setOriginalObject((ModelObject)left);
	   					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	   					if (diff) {
	   						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   						results.addNestedResults("realizedOS", r);
	   						break;
	   					}
	   					// Reuses sClass, rootCls and ctd from case 2 in the same switch block.
	   					sClass = leftActualClass;
	   					logger.trace("sClass name: "+sClass.getName());
	   					rootCls = Class.forName(rightActualClass.getName());
	   					ctd=true;
	   					while (ctd) {
	   						Class[] supers = sClass.getInterfaces();
	   						for (int i=0; i<supers.length; i++) {
	   							logger.trace("supers["+i+"] name: "+supers[i].getName());
	   							if (supers[i].getName().equals(rootCls.getName())) {
	   								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	   								ctd=false;
	   								break;
	   							}
	   							sClass = supers[i];
	   							if (! rootCls.isAssignableFrom(sClass)) {
	   								if (i == supers.length - 1) {
	   									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	   									ctd=false;
	   								}
	   								continue;
	   							} else {
	   								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	   								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	   								compareLeft.setOriginalObject((ModelObject)left);
	   								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	   							}
	   							if (diff) {
	   								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   								results.addNestedResults("realizedOS", r);
	   								ctd=false;
	   								break;
	   							}
	   						}
	   					}
	
	   					break;
	   				// Sibling types: each side is checked for data in its own type, left first.
	   				case 4:
	   					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	   					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	   					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	   					compareLeft.setOriginalObject((ModelObject)left);
	   					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	   					if (diff) {
	   						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   						results.addNestedResults("realizedOS", r);
	   						break;
	   					}
	   					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	   					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	   					compareRight.setOriginalObject((ModelObject)right);
	   					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	   					if (diff) {
	   						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	   						results.addNestedResults("realizedOS", r);
	   						break;
	   					}
	   					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	   					break;
	   				// Only logs; no realizedOS entry is added.
	   				case 5:
	   					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	   					break;
	   				case 6:
	   					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	   					break;
	   				default : break;
	   				}
				}

			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Starts with a fresh TwoDimensionalMap, so no pair counts as already compared. Use the
	 * four-argument form to share one map across a larger comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the full comparison: superclass attributes first, then configFiles, nodeDataFiles and
	 * realizedOS. Each of the three adds its own key only when it finds a difference.
	 * includeDynamic and includeDeep are forwarded to every nested compareObject and
	 * hasNotNullAttr call.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap returns an empty result holding only the two objects.
		// o is not cast here, so it may be of any comparator type.
		if (refMap.get(this,o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		// Called on both objects before the superclass comparison; the return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// results starts with whatever the superclass comparison found, and the attribute methods
		// below add to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		ConfigurationManagementNodeCompare obj = null;
		try {
			// If o is a different comparator type, the cast fails and only the superclass results
			// are returned.
			obj = (ConfigurationManagementNodeCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each of these calls reads this comparator's node and obj's node, and writes into results
		// only under its own key.
		compareAttribute_configFiles(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_nodeDataFiles(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_realizedOS(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether this node has any of its three attributes set: a non-empty configFiles
	 * array, a non-empty nodeDataFiles array or a non-null realizedOS. They are checked in that
	 * order and the method returns at the first one found. The type checks in the compareAttribute
	 * methods call it to see whether a more specific type carries data. A node with none set, or
	 * an exception, gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((ConfigurationManagementNode)getOriginalObject()));
		try {
			// Both the has-flag and the array contents are checked, so an array reported present
			// but null or empty does not count.
			if (((ConfigurationManagementNode)getOriginalObject()).hasConfigFiles()) {
				logger.trace("configFiles="+((ConfigurationManagementNode)getOriginalObject()).getConfigFiles());
				logger.trace("configFiles array length="+(((ConfigurationManagementNode)getOriginalObject()).getConfigFiles() == null ? null : ((ConfigurationManagementNode)getOriginalObject()).getConfigFiles().length));
				if (((ConfigurationManagementNode)getOriginalObject()).getConfigFiles() == null || ((ConfigurationManagementNode)getOriginalObject()).getConfigFiles().length == 0) {
				} else {
					foundNotNullAttr=true;
					logger.trace("configFiles is not null");
					return foundNotNullAttr;
				}
			}
			// The same rule as configFiles: a present but empty array is ignored.
			if (((ConfigurationManagementNode)getOriginalObject()).hasNodeDataFiles()) {
				logger.trace("nodeDataFiles="+((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles());
				logger.trace("nodeDataFiles array length="+(((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles() == null ? null : ((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles().length));
				if (((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles() == null || ((ConfigurationManagementNode)getOriginalObject()).getNodeDataFiles().length == 0) {
				} else {
					foundNotNullAttr=true;
					logger.trace("nodeDataFiles is not null");
					return foundNotNullAttr;
				}
			}
			// realizedOS counts only when its has-flag is set and the value is not null.
			if (! ((ConfigurationManagementNode)getOriginalObject()).hasRealizedOS()) {
			} else {
				logger.trace("realizedOS="+((ConfigurationManagementNode)getOriginalObject()).getRealizedOS());
				if (((ConfigurationManagementNode)getOriginalObject()).getRealizedOS() == null) {
				} else {
					foundNotNullAttr=true;
					logger.trace("realizedOS is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only when none of the three attributes had data or an exception was caught, so
		// the value here is always false.
		return foundNotNullAttr;
	}
}
