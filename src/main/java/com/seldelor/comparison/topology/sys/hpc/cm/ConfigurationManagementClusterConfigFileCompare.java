/*
 * Compares two cluster config file model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults tree. compareObject is the entry point: it lets
 * DataFileCompare compare the inherited attributes first, then calls one compareAttribute_ method
 * per attribute of this type. Each of those reads the has-flag and the value from the left wrapper
 * (this) and the right wrapper (obj), and adds a nested result only when the two differ.
 * Referenced objects go to a compare class that CompareUtil picks at run time and that is built by
 * reflection. Arrays are paired element by element through isSameObject and then similarObject.
 * Each wrapper keeps its model object in originalObject, which must be set before any comparison
 * runs.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single ConfigurationManagementClusterConfigFile and compares it with another wrapper of
 * the same kind. Two wrappers are equal when their model objects share a guid, so instances can
 * serve as keys in hash-based collections. similarObject decides by fixedPath whether two array
 * elements stand for the same file. hasNotNullAttr lets other compare classes ask whether the
 * attributes declared on this type carry any value.
 */
public class ConfigurationManagementClusterConfigFileCompare extends DataFileCompare {
	
	/**
	 * Shared by all instances. Debug and trace lines follow each compared attribute, and error
	 * lines record the exceptions that the compare methods catch and do not rethrow.
	 */
	private static Logger logger =
			LogFactory.getLogger(ConfigurationManagementClusterConfigFileCompare.class);

	/**
	 * The wrapped model object. It stays null after the no-argument constructor until
	 * setOriginalObject is called. Every compare method casts it to
	 * ConfigurationManagementClusterConfigFile and reads it without a null check. An unset value
	 * therefore ends in a caught exception and a log entry instead of a comparison result.
	 */
	private ConfigurationManagementClusterConfigFile originalObject = null;

	/**
	 * Wraps mo directly. The field already has the concrete model type, so no cast is needed here,
	 * unlike setOriginalObject.
	 */
	public ConfigurationManagementClusterConfigFileCompare(ConfigurationManagementClusterConfigFile mo) {
		originalObject = mo;
	}

	/**
	 * Compare classes in this file are created with Class.forName(name).newInstance(), which calls
	 * the public no-argument constructor. The caller must then hand over the model object through
	 * setOriginalObject before comparing; until then every compare call fails inside its own try.
	 */
	public ConfigurationManagementClusterConfigFileCompare() {
	}

	/**
	 * The cast happens when the object is set. A model object of another type therefore throws
	 * ClassCastException here, at the point of the mistake, and does not fail later inside a
	 * compare method. Reflectively created instances receive their object only through this
	 * method.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ConfigurationManagementClusterConfigFile) mo;
	}

	/**
	 * Returns the wrapped object as its ModelObject supertype, or null if none was set. The
	 * compare methods cast the result back to the concrete interface at each use.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * This overrides the Object.equals() method; two objects are same <=>
	 * their guid's are equal.
	 */
	public boolean equals(Object o) {
		// Every failure in this chain lands in the empty catch and gives false. That covers o not
		// being an ICompare, o being null (the cast passes, but the call on it throws), either
		// side having no original, or a missing guid. Only ICompare is required of o, so wrappers
		// of two different compare classes are equal whenever their guids match.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * This overrides the Object.hashCode() method for equals case to work.
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so equal wrappers get equal hash codes. When
		// there is no original or no guid, the catch falls through to the identity hash from
		// Object.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Returns string representation of this object, which gives guid.
	 */
	public String toString() {
		// Gives the compare class name followed by " of guid:" and the guid. An unset original
		// throws inside the try, and the default Object string is returned in its place.
		try {
			return getClass().getName() + " of guid:" +
			getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}
	

	/**
	 * Returns true if the other object and this object has same value for their fixedPath,
	 * false otherwise.
	 * This method does not take deep compare of the object class type.
	 */
	public boolean similarObject(ICompare obj) {
		
		// nothing can be the same as the null
		if (obj == null) return false; 

		// The guid read here serves only the log line. A wrapper without an original fails at this
		// point, the error is logged, and the similarity check below still runs and reaches its
		// own catch.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			// failing to read a guid only affects the log output
			logger.error(e.toString(), e);
		}

		/*******************************************************
		 * Compare primitive type attributes.
		 *******************************************************/
		boolean notSimilar = false;
		
		// fixedPath is the only attribute consulted for similarity. Two files that differ in every
		// other attribute still count as similar when their fixedPath values are equal.
		final String attrName = "fixedPath";
		logger.debug("attribute name: " + attrName);
		
		// notSimilar is still false here, so this block runs on every call that got past the null
		// check on obj.
		if (!notSimilar) {
			// this attribute is used for similarity test, i.e. fixed. check
			try {
				Object left = null;
				Object right = null;
				// The value is read only when the has-flag is set. An unset attribute leaves left
				// null, which the test below treats the same as a missing path.
				if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasFixedPath() ) {
					left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getFixedPath();
					logger.debug("left=" + left);
				}
				// The right side is read the same way, so right also stays null when obj's file
				// has no fixedPath set.
				if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasFixedPath() ) {
					right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getFixedPath();
					logger.debug("right=" + right);
				}
				// A path is required on both sides. Two files that both lack fixedPath are not
				// similar, exactly like a pair where only one has it. For example, left "/etc/a"
				// with right unset sets notSimilar to true, and the method returns false.
				if (left == null || right == null) {
					// if one is missing and not the other, then not similar
					notSimilar = true;
				} else { // left != null && right != null
					// Object.equals on the two path values settles the remaining case. "/etc/a"
					// against "/etc/a" keeps notSimilar false; "/etc/a" against "/etc/b" sets it
					// to true.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// An exception here, for example a cast failure when obj wraps another model type, is
				// logged and counts as a mismatch.
				logger.error(e.toString(), e);
				// The pair is treated as a mismatch here, so any exception in the check ends with
				// the method returning false.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the negation of notSimilar. The result is true only when both paths exist, are
		// equal and no exception was thrown along the way.
		if (!notSimilar) return true;
		else return false;	
	}

	/**
	 * compare attribute cluster
	 */
	void compareAttribute_cluster(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the cluster referenced by both files. A value present on only one side is
		// reported as one-sided. When both sides have a value and isSameObject says they differ, a
		// compare class chosen for the pair compares them recursively. If that recursion finds no
		// attribute difference, a class type check follows. Nothing is added when both values are
		// absent or are the same object.
		final String attrName = "cluster";
		
		// compareLeft and compareRight are reassigned in the type checks below. Each later
		// hasNotNullAttr call therefore runs on a fresh wrapper of a narrower compare class, not
		// on the common one used for compareObject.
		String compareClassName;
		ICompare compareLeft;
		ICompare compareRight;
		
		// All steps share one try. An exception at any step is logged at the bottom and ends only
		// this attribute. Anything already added to results before the exception stays there.
		try {
			Object left = null;
			Object right = null;
			
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasCluster() ) {
				left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getCluster();
				logger.debug("left=" + left);
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasCluster() ) {
				right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getCluster();
				logger.debug("right=" + right);
			}
			 
			// A value present on one side only becomes an ObjectCompareResults that holds the
			// object and null, keyed "cluster". There is no recursion into the object that is
			// present.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = cluster");
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = cluster");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
			// Pairs that isSameObject reports as the same produce no entry. Deeper comparison
			// happens only for pairs that differ.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				// The model interface of each value, not its implementation class, decides which
				// compare class is chosen.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The map's keys are case numbers, and each value is the name of a compare class.
				// Only the first key returned by the iterator is used. The last argument names the
				// reference type declared for this attribute, which is the common base for the
				// choice.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName +
						"; case=" + compareCase);
				// Both sides are wrapped in instances of the same compare class, so they are
				// compared attribute by attribute at one common type. refMap is passed on, so a
				// pair already recorded in it returns early instead of being compared again.
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute cluster");
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
						includeDynamic,includeDeep,refMap);
				// Attribute differences are reported under "cluster", and the class type check is
				// skipped. An empty r means the common-type view saw no difference, so the types
				// themselves are checked next.
				if (!r.isEmpty()) {
					results.addNestedResults(attrName, r);
				} else {
					// no attribute difference, check for a class type difference
					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case numbers follow the log messages: 1 is the same type, 2 means left
					// is the supertype, 3 means right is the supertype, 4 means sibling types, 5
					// is null and 6 is an unsupported relation. Any other value adds nothing.
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. " +
								"break.");
						break;
					// Left's type is a supertype of right's, so the common compare class cannot
					// see right's extra attributes. Right is rewrapped with its own compare class.
					// If hasNotNullAttr finds a value there, an "Object Class Type" entry naming
					// both interfaces is added to r, and r is attached under "cluster".
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// different class type, report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of left is reached
							// if there's no match, then log warning.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root is loaded by name and later matched by name, so the climb
							// stops at the interface whose name equals left's.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								// Example: right is C, C extends B, and B extends left's A. At C,
								// the only interface is B. B is not A but is assignable to A, so
								// B's compare class checks right. If nothing is set, the while
								// loop repeats from B, whose interface A matches the root, and the
								// climb ends with the warning.
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									// An interface that is not assignable to the root is passed
									// over. The warning and the stop come only when it is also the
									// last interface at this level. sClass has already moved to
									// it, so the next pass of the while loop starts from the last
									// interface visited.
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									// diff can be true from the intermediate level checked just
									// above. The report adds the type entry to r, attaches r under
									// "cluster" and leaves both loops through ctd and break.
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Mirror of case 2 with the roles swapped. Left's type is the narrower one, so
					// left is rewrapped with its own compare class and its extra attributes are
					// checked. If none are set, left's hierarchy is climbed toward right's
					// interface.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of right is reached
							// if there's no match, then log warning.
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Sibling types share no line of descent to climb. Each side is checked once
					// with its own compare class, left first. A value on either side reports the
					// class type difference; no value on both sides leaves only a warning and no
					// entry.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
								"check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								// report
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// warning
								logger.warning("UNEXPECTED COMPARE CASE: " +
										"same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					// Only logs a warning. The one-sided and both-null pairs were handled before
					// the switch, so nothing is added to results here.
					case 5:
						// NULL case is handled prior
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"NULL case should have been handled previously.  " +
								"need to check the null handling code.");
						break;
					// An unsupported relation between the two interfaces is logged, and nothing is
					// added to results.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"not supported class type relns " +
								"(left: " + leftActualClass.getName() + 
								"; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
			}
		} catch (Exception e) {
			// Catching here keeps one failing attribute from stopping compareObject, which goes on
			// to the next attribute in its list.
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * compare attribute isMasterCopy
	 */
	void compareAttribute_isMasterCopy(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			// A boolean attribute cannot be null, so the has-flags stand for presence. Example:
			// left unset and right set to true gives PrimitiveCompareResults(null, TRUE). Both set
			// to false gives no entry. Both unset also gives nothing.
			boolean left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasIsMasterCopy();
			boolean right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasIsMasterCopy();
			//   One exists and other doesn't -> difference
			//		left exist, right doesn't exist
			//		right exist, left doesn't exist		
			//   Both exist and same value -> match
			//   Both exist and different value -> diff
			if (!left && !right) {
				// neither has value, do nothing
			} else if (!left && right) { // left is null, right is not null
				// The primitive is boxed so that the result can hold null for the side that lacks
				// the value.
				results.addNestedResults("isMasterCopy", new PrimitiveCompareResults
						(null, Boolean.valueOf(((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getIsMasterCopy()) ) );
			} else if (left && !right) {
				results.addNestedResults("isMasterCopy", new PrimitiveCompareResults
						(Boolean.valueOf(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getIsMasterCopy()), null ) );
			} else if ((((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getIsMasterCopy()
						!= ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getIsMasterCopy()) ) {
				// Both flags are set by this point, so only differing values reach this branch.
				// Equal values fall through to the empty else and add nothing.
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = isMasterCopy");
				results.addNestedResults("isMasterCopy", new PrimitiveCompareResults
						(Boolean.valueOf(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getIsMasterCopy()),
								Boolean.valueOf(((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getIsMasterCopy())) );
			} else {
				// match, do nothing
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * compare attribute node
	 */
	void compareAttribute_node(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Runs the same steps as the cluster comparison for the referenced node, keyed "node". The
		// compare class is chosen against ConfigurationManagementNode as the declared base
		// interface, so the type cases below refer to the node hierarchy.
		final String attrName = "node";
		
		String compareClassName;
		ICompare compareLeft;
		ICompare compareRight;
		
		try {
			Object left = null;
			Object right = null;
			
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasNode() ) {
				left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getNode();
				logger.debug("left=" + left);
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasNode() ) {
				right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getNode();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = node");
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = node");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The base interface named here decides which compare classes are candidates.
				// Changing it would send node values to compare classes of another hierarchy.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName +
						"; case=" + compareCase);
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute node");
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
						includeDynamic,includeDeep,refMap);
				// A non-empty nested comparison is stored under "node". The type checks that
				// follow use the same rules and case numbers as those of the cluster attribute.
				if (!r.isEmpty()) {
					results.addNestedResults(attrName, r);
				} else {
					// no attribute difference, check for a class type difference
					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. " +
								"break.");
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// different class type, report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of left is reached
							// if there's no match, then log warning.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of right is reached
							// if there's no match, then log warning.
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
								"check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								// report
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// warning
								logger.warning("UNEXPECTED COMPARE CASE: " +
										"same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					case 5:
						// NULL case is handled prior
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"NULL case should have been handled previously.  " +
								"need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"not supported class type relns " +
								"(left: " + leftActualClass.getName() + 
								"; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * compare attribute relativePath
	 */
	void compareAttribute_relativePath(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the relativePath values with equals after checking the has-flags. Example:
		// "conf/a" against "conf/b" gives PrimitiveCompareResults("conf/a", "conf/b"). A flag that
		// is set but has a null value counts as absent, the same as an unset flag.
		final String attrName = "relativePath";
		try {
			Object left = null;
			Object right = null;
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasRelativePath() ) {
				left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getRelativePath();
				logger.debug("left=" + left);
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasRelativePath() ) {
				right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getRelativePath();
				logger.debug("right=" + right);
			}
			//   One exists and other doesn't -> difference
			//		left exist, right doesn't exist
			//		right exist, left doesn't exist		
			//   Both exist and the same value -> no diff
			//   Both exist and different value -> diff
			if (left != null || right != null) {
				// at least one of them has a value
				if (left == null) {
					// Only right has a value, so the entry records null on the left and right's
					// value.
					results.addNestedResults(attrName, new PrimitiveCompareResults
							(null, right ) );
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults
							(left, null ) );
				} else if (!left.equals(right)) {
							// Both values exist and equals reports them different. Equal values
							// fall through without an entry.
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = relativePath");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right) );
				}// else match
			} // else if null then both null, so match
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * compare attribute scopedToCluster
	 */
	void compareAttribute_scopedToCluster(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Repeats the cluster steps for the cluster this file is scoped to, keyed
		// "scopedToCluster". ConfigurationManagementCluster is the base interface, so the same
		// compare classes as for "cluster" can be chosen.
		final String attrName = "scopedToCluster";
		
		String compareClassName;
		ICompare compareLeft;
		ICompare compareRight;
		
		try {
			Object left = null;
			Object right = null;
			
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToCluster() ) {
				left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToCluster();
				logger.debug("left=" + left);
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasScopedToCluster() ) {
				right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getScopedToCluster();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToCluster");
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToCluster");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
			// As in the cluster attribute, both sides are known to be non-null here. Only pairs
			// that isSameObject calls different are compared further.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName +
						"; case=" + compareCase);
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute scopedToCluster");
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
						includeDynamic,includeDeep,refMap);
				// Differences from the recursive comparison go under "scopedToCluster". An empty
				// result moves on to the class type check.
				if (!r.isEmpty()) {
					results.addNestedResults(attrName, r);
				} else {
					// no attribute difference, check for a class type difference
					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. " +
								"break.");
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// different class type, report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of left is reached
							// if there's no match, then log warning.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
								"check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							// continue to check subclasses until the class type of right is reached
							// if there's no match, then log warning.
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int ii=0; ii < supers.length; ii++) {
									logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
									if (supers[ii].getName().equals(rootCls.getName())) {
										// reached end (defined by base class).  report error
										logger.warning("UNEXPECTED COMPARE CASE: " +
												"same object value with different object class type " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[ii];
									if (!rootCls.isAssignableFrom(sClass)) {
										// go with next one
										if (ii == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
													+ rootCls.getName());
											ctd = false;
										}
									} else {
										// this one is a subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults(attrName, r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
								"check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff) {
							// report
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults(attrName, r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								// report
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// warning
								logger.warning("UNEXPECTED COMPARE CASE: " +
										"same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					case 5:
						// NULL case is handled prior
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"NULL case should have been handled previously.  " +
								"need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: " +
								"not supported class type relns " +
								"(left: " + leftActualClass.getName() + 
								"; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * compare attribute scopedToGroups
	 */
	void compareAttribute_scopedToGroups(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Pairs the elements of two node group arrays and records three kinds of entry: elements
		// only on the left, elements only on the right, and matched pairs whose comparison found
		// differences. The start time feeds the elapsed-time debug line at the end.
		final String attrName = "scopedToGroups";
		long starttime = System.currentTimeMillis();
		
		String compareClassName;
		ICompare compareLeft;
		ICompare compareRight;
		
		// Collects all element-level entries. It is attached to results only if something was
		// added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object left = null;
		Object right = null;
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try. A failure leaves one or both arrays null, and the
		// matching below then treats them as empty.
		try {
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToGroups() ) {
				leftArray = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups();
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasScopedToGroups() ) {
				rightArray = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getScopedToGroups();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// null and zero-length arrays are treated alike. When both are empty, nothing is added.
		// When only one side is empty, every element of the other side is reported as missing from
		// the empty side. When both have elements, they are paired one to one.
		try {
			// one of left or right can be null
			if ((leftArray == null || leftArray.length == 0) &&
					(rightArray == null || rightArray.length == 0)) {
			} else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) {
				// Each right element is wrapped only to pass its original into a right-only entry.
				// No attribute of the element is compared.
				for (int ri=0; ri < rightArray.length; ri++) {
					// there is no left, so everything in right list is missing from left
					compareRight = (ICompare)new ConfigurationManagementNodeGroupCompare(
							(ConfigurationManagementNodeGroup) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
				}
			} else if ((leftArray != null && leftArray.length != 0) &&
					(rightArray == null || rightArray.length == 0)) {
				// Each left element becomes a left-only entry in the same way, without any
				// attribute comparison.
				for (int li=0; li < leftArray.length; li++) {
					// there is no right, so everything in left list is missing from right
					compareLeft = (ICompare)new ConfigurationManagementNodeGroupCompare(
							(ConfigurationManagementNodeGroup) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToGroups, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // leftArray has values and rightArray has values
			
logger.debug("scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare)"
	+ "leftArray lengh=" + leftArray.length + "; " +
	 "rightArray length=" + rightArray.length);
				// Copied into lists so that paired elements can be removed as matching proceeds.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks left from the end, so removing the current element does not shift the
				// indexes still to be visited. Example: left [A, B] and right [B2, C], where B2
				// has B's value. B first skips C, then takes B2, and both are removed. A then
				// meets only C. If A is neither the same as C nor similar to it, A becomes
				// left-only and C becomes right-only.
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Each left element takes the first right element, counting from the end, that
					// is either the same object or similar. That right element is removed, so it
					// cannot pair with a later left element.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// A pair with the same value is removed from both lists with no entry,
						// because there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// same object value, remove the pair from both lists
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(scopedToGroups" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is chosen for each pair separately, with
							// ConfigurationManagementNodeGroup as the base interface. Pairs of
							// different node group subtypes can therefore get different compare
							// classes.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
									leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName +
									"; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(scopedToGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A right element that fails the similarity test is left in place for
							// later left elements. If no right element passes, this left element
							// ends up as left-only below.
							if (!compareLeft.similarObject((ICompare)compareRight)) {
								// not similar, continue checking with the next rightList object
								continue;
							} // else similar, so compare
							
							logger.debug("****** calling compareObject for attribute scopedToGroups");
							// A similar pair is compared in full. Any difference is recorded as
							// one match entry, not under a named attribute.
							ObjectCompareResults r = compareLeft.compareObject(compareRight,
									includeDynamic,includeDeep,refMap);
							if (!r.isEmpty()) {
								// report only if it's not empty
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no attribute difference, check for a class type difference
								
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// These type checks follow the same rules as in the single-value
								// attributes, but reports go to arrayCmp through
								// addNestedResultsMatch instead of to results.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. " +
											"break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
											"check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// different class type, report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// continue to check subclasses until the class type of left is reached
										// if there's no match, then log warning.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int ii=0; ii < supers.length; ii++) {
												logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
												if (supers[ii].getName().equals(rootCls.getName())) {
													// reached end (defined by base class).  report error
													logger.warning("UNEXPECTED COMPARE CASE: " +
															"same object value with different object class type " +
															"(left: " + leftActualClass.getName() + 
															"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[ii];
												if (!rootCls.isAssignableFrom(sClass)) {
													// go with next one
													if (ii == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												} else {
													// this one is a subclass
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												}
												if (diff) {
													// report
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
											"check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// continue to check subclasses until the class type of right is reached
										// if there's no match, then log warning.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int ii=0; ii < supers.length; ii++) {
												logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
												if (supers[ii].getName().equals(rootCls.getName())) {
													// reached end (defined by base class).  report error
													logger.warning("UNEXPECTED COMPARE CASE: " +
															"same object value with different object class type " +
															"(left: " + leftActualClass.getName() + 
															"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[ii];
												if (!rootCls.isAssignableFrom(sClass)) {
													// go with next one
													if (ii == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												} else {
													// this one is a subclass
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												}
												if (diff) {
													// report
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
											"check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											// report
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// warning
											logger.warning("UNEXPECTED COMPARE CASE: " +
													"same object value with sibling object class type " +
													"(left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									// NULL case is handled prior
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"NULL case should have been handled previously.  " +
											"need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"not supported class type relns " +
											"(left: " + leftActualClass.getName() + 
											"; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
// A similar pair is consumed whether or not a difference was recorded. Neither element is offered
// to another partner afterwards.
logger.debug("(scopedToGroups" + "similar object found.  shrinking list.");
							// the matched pair is removed from both lists
logger.debug("removing left: " + left);
							leftList.remove(left);
logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No right element was the same or similar, so this left element is reported
					// as present only on the left.
					if (!matchFound) {
						// not equivalent to anything on the right -> report "difference"
						compareLeft = (ICompare)new ConfigurationManagementNodeGroupCompare(
								(ConfigurationManagementNodeGroup) left);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
// Whatever is left in rightList was not paired with any left element, and the loop below reports
// each of those elements as right-only.
logger.debug("(scopedToGroups) leftList lengh=" + leftList.size() + "; " +
	 "rightList length=" + rightList.size());
				// Now whatever in rightList is missing in leftList
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					right = (Object) rightList.get(ri);
					compareRight = (ICompare)new ConfigurationManagementNodeGroupCompare(
							(ConfigurationManagementNodeGroup) right);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
// This runs outside the try, so entries added before an exception are still attached under
// "scopedToGroups".
if (!arrayCmp.isEmpty()) results.addNestedResults(attrName, arrayCmp);

		// The elapsed milliseconds for the whole array comparison are logged at debug level.
		long endtime = System.currentTimeMillis();
logger.debug("array comparison for scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeGroupCompare)"
	+ " exec time: " + (endtime-starttime));
	
	}
	

	/**
	 * compare attribute scopedToNodes
	 */
	void compareAttribute_scopedToNodes(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Applies the same matching as scopedToGroups to the arrays of scoped nodes. It uses
		// ConfigurationManagementNodeCompare wrappers for one-sided elements and
		// ConfigurationManagementNode as the base interface when choosing compare classes.
		final String attrName = "scopedToNodes";
		long starttime = System.currentTimeMillis();
		
		String compareClassName;
		ICompare compareLeft;
		ICompare compareRight;
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object left = null;
		Object right = null;
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToNodes() ) {
				leftArray = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes();
			}
			if ( ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasScopedToNodes() ) {
				rightArray = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getScopedToNodes();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// As before, null and empty arrays are treated alike, and a one-sided array reports each
		// of its elements without comparing attributes.
		try {
			// one of left or right can be null
			if ((leftArray == null || leftArray.length == 0) &&
					(rightArray == null || rightArray.length == 0)) {
			} else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) {
				for (int ri=0; ri < rightArray.length; ri++) {
					// there is no left, so everything in right list is missing from left
					compareRight = (ICompare)new ConfigurationManagementNodeCompare(
							(ConfigurationManagementNode) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToNodes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
				}
			} else if ((leftArray != null && leftArray.length != 0) &&
					(rightArray == null || rightArray.length == 0)) {
				for (int li=0; li < leftArray.length; li++) {
					// there is no right, so everything in left list is missing from right
					compareLeft = (ICompare)new ConfigurationManagementNodeCompare(
							(ConfigurationManagementNode) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToNodes, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // leftArray has values and rightArray has values
			
logger.debug("scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare)"
	+ "leftArray lengh=" + leftArray.length + "; " +
	 "rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Backward walk over left. Each element pairs with at most one right element, and
				// each right element can be taken only once.
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// same object value, remove the pair from both lists
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(scopedToNodes" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
									leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName +
									"; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(scopedToNodes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Only similar pairs are compared in full. A dissimilar pair moves on
							// to the next right element.
							if (!compareLeft.similarObject((ICompare)compareRight)) {
								// not similar, continue checking with the next rightList object
								continue;
							} // else similar, so compare
							
							logger.debug("****** calling compareObject for attribute scopedToNodes");
							ObjectCompareResults r = compareLeft.compareObject(compareRight,
									includeDynamic,includeDeep,refMap);
							// Differences are stored as match entries. If none are found, the
							// class type cases below decide whether a type difference is reported.
							if (!r.isEmpty()) {
								// report only if it's not empty
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no attribute difference, check for a class type difference
								
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. " +
											"break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
											"check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// different class type, report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// continue to check subclasses until the class type of left is reached
										// if there's no match, then log warning.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int ii=0; ii < supers.length; ii++) {
												logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
												if (supers[ii].getName().equals(rootCls.getName())) {
													// reached end (defined by base class).  report error
													logger.warning("UNEXPECTED COMPARE CASE: " +
															"same object value with different object class type " +
															"(left: " + leftActualClass.getName() + 
															"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[ii];
												if (!rootCls.isAssignableFrom(sClass)) {
													// go with next one
													if (ii == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												} else {
													// this one is a subclass
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												}
												if (diff) {
													// report
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
											"check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// continue to check subclasses until the class type of right is reached
										// if there's no match, then log warning.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int ii=0; ii < supers.length; ii++) {
												logger.trace("supers[" + ii + "] name: " + supers[ii].getName());
												if (supers[ii].getName().equals(rootCls.getName())) {
													// reached end (defined by base class).  report error
													logger.warning("UNEXPECTED COMPARE CASE: " +
															"same object value with different object class type " +
															"(left: " + leftActualClass.getName() + 
															"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[ii];
												if (!rootCls.isAssignableFrom(sClass)) {
													// go with next one
													if (ii == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
														ctd = false;
													}
												} else {
													// this one is a subclass
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												}
												if (diff) {
													// report
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
											"check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										// report
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											// report
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// warning
											logger.warning("UNEXPECTED COMPARE CASE: " +
													"same object value with sibling object class type " +
													"(left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									// NULL case is handled prior
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"NULL case should have been handled previously.  " +
											"need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"not supported class type relns " +
											"(left: " + leftActualClass.getName() + 
											"; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
logger.debug("(scopedToNodes" + "similar object found.  shrinking list.");
							// the matched pair is removed from both lists
logger.debug("removing left: " + left);
							leftList.remove(left);
logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No same or similar right node was found, so the left node is reported as
					// present only on the left.
					if (!matchFound) {
						// not equivalent to anything on the right -> report "difference"
						compareLeft = (ICompare)new ConfigurationManagementNodeCompare(
								(ConfigurationManagementNode) left);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToNodes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
// The nodes still in rightList had no partner and are reported as right-only by the loop that
// follows.
logger.debug("(scopedToNodes) leftList lengh=" + leftList.size() + "; " +
	 "rightList length=" + rightList.size());
				// Now whatever in rightList is missing in leftList
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					right = (Object) rightList.get(ri);
					compareRight = (ICompare)new ConfigurationManagementNodeCompare(
							(ConfigurationManagementNode) right);
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = scopedToNodes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
// Attached even after a caught exception, so partial results for scopedToNodes are kept.
if (!arrayCmp.isEmpty()) results.addNestedResults(attrName, arrayCmp);

		long endtime = System.currentTimeMillis();
logger.debug("array comparison for scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare)"
	+ " exec time: " + (endtime-starttime));
	
	}
	

	/**
	 * compare attribute type
	 */
	void compareAttribute_type(ConfigurationManagementClusterConfigFileCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// The int type attribute uses the has-flags for presence, because a primitive cannot be
		// null. Example: left 3 and right 5 give PrimitiveCompareResults(3, 5). Left 3 with right
		// unset gives (3, null). Equal values give nothing.
		try {
			boolean left = ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasType();
			boolean right = ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).hasType();
			//   One exists and other doesn't -> difference
			//		left exist, right doesn't exist
			//		right exist, left doesn't exist		
			//   Both exist and same value -> match
			//   Both exist and different value -> diff
			if (!left && !right) {
				// neither has value, do nothing
			} else if (!left && right) { // left is null, right is not null
				results.addNestedResults("type", new PrimitiveCompareResults
						(null, Integer.valueOf(((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getType()) ) );
			} else if (left && !right) {
				results.addNestedResults("type", new PrimitiveCompareResults
						(Integer.valueOf(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getType()), null ) );
			} else if ((((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getType()
						!= ((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getType()) ) {
				// Both flags are set here, and the int values differ by !=. The values are boxed
				// with Integer.valueOf for the result.
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults
						(Integer.valueOf(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getType()),
								Integer.valueOf(((ConfigurationManagementClusterConfigFile) obj.getOriginalObject()).getType())) );
			} else {
				// match, do nothing
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	

	/**
	 * Compares 2 ConfigurationManagementClusterConfigFile objects, (this and o) for all attributes.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so at the top level no pair counts as already
		// compared. The same map then travels through every nested comparison.
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
		
	/**
	 * Compares 2 ConfigurationManagementClusterConfigFile objects, (this and o) for all attributes.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Both originals are read before the try below, so the interface lookups that follow run
		// outside any catch.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
				+ leftActualClassName + " of guid "
				+ thisOriginalObject.getGuid()
				+ "  and that object " + rightActualClassName
				+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
// If refMap already holds this pair, a result built from both originals is returned without
// comparing their attributes again. o is not cast here, so it may be any compare type.
if (refMap.get(this,o) != null) { // already compared
logger.debug("this " + this + " and o " + o + " have been compared already");
	return new ObjectCompareResults(getOriginalObject(),
		o.getOriginalObject());
}
		// Return values are not used. Both calls run on the two model objects before any attribute
		// is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The parent compares the inherited attributes with the same refMap. The object it returns
		// is where this class adds its own entries, so parent entries come first.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap); // compare parent class attributes
		ConfigurationManagementClusterConfigFileCompare obj = null;
		// The cast is the point where o must be a compare of this same class. Without it, the
		// attribute methods below, which take this class as their parameter, cannot run.
		try {
			obj = (ConfigurationManagementClusterConfigFileCompare) o;
		} catch (Exception ex) {
			// not the same compare type, only the parent class attributes are compared
			return results;
		}
		
		/**************************************************************************
		 * Compare attributes
		 **************************************************************************/
		compareAttribute_cluster(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_isMasterCopy(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_node(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_relativePath(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_scopedToCluster(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_scopedToGroups(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_scopedToNodes(obj, results,includeDynamic,includeDeep,refMap);
		compareAttribute_type(obj, results,includeDynamic,includeDeep,refMap);
		
		// results holds the parent entries followed by entries keyed by attribute, in the call
		// order above. An attribute without a difference adds no key.
		return results;
	}

		
	/**
	 * Returns true if this instance has an attribute that has a non-null
	 *   (or, for arrays, non-empty) value, false otherwise.
	 *   
	 *   This method does not call the base class's version of this function.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Checks only the attributes declared on this type, in a fixed order, and returns true at
		// the first one that holds a value. It returns false when none do, or when an exception
		// occurs before any value is found.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: " + this.getOriginalObject());
		
		try {
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasCluster() ) {
logger.trace("cluster=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getCluster());
				// A reference attribute counts only when its flag is set and its value is
				// non-null. A set flag with a null value lets the check go on to the next
				// attribute.
				if (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
logger.trace("cluster is not null");
					return foundNotNullAttr;
				}
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasIsMasterCopy() ) {
logger.trace("isMasterCopy=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getIsMasterCopy());
				// a primitive value that is set counts as not null
					foundNotNullAttr = true;
// For the boolean, a set flag alone counts, whatever the value, so a value of false still returns
// true.
logger.trace("isMasterCopy is not null");
					return foundNotNullAttr;
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasNode() ) {
logger.trace("node=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getNode());
				if (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getNode() != null) {
					foundNotNullAttr = true;
logger.trace("node is not null");
					return foundNotNullAttr;
				}
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasRelativePath() ) {
logger.trace("relativePath=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getRelativePath());
				if (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getRelativePath() != null) {
					foundNotNullAttr = true;
logger.trace("relativePath is not null");
					return foundNotNullAttr;
				}
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToCluster() ) {
logger.trace("scopedToCluster=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToCluster());
				if (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToCluster() != null) {
					foundNotNullAttr = true;
logger.trace("scopedToCluster is not null");
					return foundNotNullAttr;
				}
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToGroups() ) {
logger.trace("scopedToGroups=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups());
logger.trace("scopedToGroups array length=" + (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups() == null ? null : ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups().length));
				// An array counts only when it is non-null and non-empty. For example, a flag set
				// on a zero-length array does not count, and checking continues with
				// scopedToNodes.
				if ( (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups() != null)  &&
						(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToGroups().length != 0) ) {
					foundNotNullAttr = true;
logger.trace("scopedToGroups is not null");
					return foundNotNullAttr;
				}
			} 

			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasScopedToNodes() ) {
logger.trace("scopedToNodes=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes());
logger.trace("scopedToNodes array length=" + (((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes() == null ? null : ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes().length));
				// The same non-null and non-empty rule applies to the node array.
				if ((((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes() != null) &&
						(((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getScopedToNodes().length != 0)) {
					foundNotNullAttr = true;
logger.trace("scopedToNodes is not null");
					return foundNotNullAttr;
				}
			} 

			// The int type counts as soon as its flag is set, so a value of zero still makes the
			// method return true.
			if ( ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).hasType() ) {
logger.trace("type=" + ((ConfigurationManagementClusterConfigFile) this.getOriginalObject()).getType());
				// a primitive value that is set counts as not null
					foundNotNullAttr = true;
logger.trace("type is not null");
					return foundNotNullAttr;
			} 

		} catch (Exception e) {
			// Any true result returns at once, so reaching the end, with or without an exception,
			// returns false.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}

	
}
