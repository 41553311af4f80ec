/*
 * Compares two VCSResourceConfiguration objects attribute by attribute and collects every
 * difference into a tree of compare results keyed by attribute name. compareObject registers the
 * pair in a shared TwoDimensionalMap, then calls one compareAttribute_ method per attribute in a
 * fixed order, and each appends a nested result only when the two sides differ. Simple values are
 * compared with equals, != or their string form, references by guid, and serviceGroup, orgEntity
 * and serviceInstances recurse through comparator classes that CompareUtil names and reflection
 * creates. similarObject (match by serviceGroup and name) and hasNotNullAttr (any attribute set)
 * are the hooks comparators use on each other when element types differ. Almost every step catches
 * and logs its own exceptions, so one failing attribute adds no result and does not stop the rest.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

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
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VCSResourceConfigurationCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(VCSResourceConfigurationCompare.class);
    /**
     * The configuration this comparator stands for, either the left or the right side of a
     * comparison. It stays null until a constructor or setOriginalObject supplies it, and every
     * method reads it through getOriginalObject and casts it to VCSResourceConfiguration.
     */
    private VCSResourceConfiguration originalObject = null;
    
    /**
     * Binds the comparator to one configuration at construction, so no later setOriginalObject
     * call is needed before comparing.
     */
    public VCSResourceConfigurationCompare(VCSResourceConfiguration originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * A public no-argument constructor lets the reflective path used throughout this class,
     * Class.forName(name).newInstance() followed by setOriginalObject, also build this comparator.
     */
    public VCSResourceConfigurationCompare() {
    }
    
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when handed any other ModelObject type, so a
        // comparator looked up by class name must be given an object of the matching model type.
        this.originalObject = (VCSResourceConfiguration) mo;
    }
    
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    @Override
    public boolean equals(Object o) {    	
    	boolean found = false;
    	try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Comparator class does not matter here, so comparators of different classes wrapping
			// objects with the same guid compare equal.
			found = thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		// DO NOTHING;
    	}
    	return found;
    }

    @Override
    public int hashCode() {
    	int hashValue;
    	try {
        	ModelObject thisOrig = this.getOriginalObject();
        	// With a null guid, calling hashCode throws a NullPointerException, which sends
        	// control to the fallback below.
        	hashValue = thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
    		hashValue = super.hashCode();
    	}
    	return hashValue;
    }
    
    @Override
    public String toString() {
    	String hashValue;
    	try {
			hashValue = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		hashValue = super.toString();
    	}
    	return hashValue;
    }

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			// Logging sits in its own try, so a null original object on either side is only logged
			// here. The attribute checks below then fail and their catch marks the pair not
			// similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		boolean notSimilar = false;
		// serviceGroup 
		logger.debug("attribute name: serviceGroup");
	
		if (!notSimilar) {
			try {				
				Object left = null;
				Object right = null;
				// The getter is read only when the has flag is set, so an unset attribute and a
				// null value both leave the side at null.
				if (((VCSResourceConfiguration) this.getOriginalObject()).hasServiceGroup()) {
					left = ((VCSResourceConfiguration) this.getOriginalObject()).getServiceGroup();
					logger.debug("left=" + left);
				}
				if (((VCSResourceConfiguration) obj.getOriginalObject()).hasServiceGroup()) {
					right = ((VCSResourceConfiguration) obj.getOriginalObject()).getServiceGroup();
					logger.debug("right=" + right);
				}

				// Both groups present: similarity of the configurations rests on the group
				// comparator's own similarObject, which works on the groups read again from the
				// two objects.
				if (left != null && right != null) {
					VCSLocalServiceGroupCompare leftCompare = new VCSLocalServiceGroupCompare(((VCSResourceConfiguration) this.getOriginalObject()).getServiceGroup());
					VCSLocalServiceGroupCompare rightCompare = new VCSLocalServiceGroupCompare(((VCSResourceConfiguration) obj.getOriginalObject()).getServiceGroup());
					if (!leftCompare.similarObject(rightCompare)) { 
						notSimilar = true;		
					} 
				} else {
					// A group missing on either side, including both, makes the pair not similar,
					// so two configurations that both lack a group never match.
					notSimilar = true;
				}				
			} catch (Exception exp) {
				logger.error(exp.toString(), exp);
				// Any exception while reading or comparing groups counts as not similar rather
				// than letting the check pass.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// name 
		logger.debug("attribute name: name");
	
		// Reached with notSimilar still false only when the serviceGroup check passed.
		if (!notSimilar) {
			try {				
				Object left = null;
				Object right = null;
				if (((VCSResourceConfiguration) this.getOriginalObject()).hasName()) {
					left = ((VCSResourceConfiguration) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((VCSResourceConfiguration) obj.getOriginalObject()).hasName()) {
					right = ((VCSResourceConfiguration) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					// Names must match exactly under equals. For example, "ip1" against "ip1"
					// passes and "ip1" against "IP1" fails.
					if (!left.equals(right)) { 
						notSimilar = true;		
					} 
				} else {
					// As with the group, a name missing on either side makes the pair not similar.
					notSimilar = true;
				}				
			} catch (Exception exp) {
				logger.error(exp.toString(), exp);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
			
		// Inverts the flag, so true means every check ran and passed.
		return ! notSimilar;
	}

	/**
	 * Template for simple-valued attributes. Each side's value is read only when its has flag is
	 * set, so unset and null are both treated as absent. One side absent gives a
	 * PrimitiveCompareResults with null on that side. Both present and unequal under equals gives
	 * both values. Both equal, or both absent, adds nothing.
	 */
	void compareAttribute_argList(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasArgList()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getArgList();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasArgList()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getArgList();
				logger.debug("right=" + right);
			}

			// Example: left "a b" and right absent records ("a b", null). Left and right both "a
			// b" records nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("argList", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("argList", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = argList");
						results.addNestedResults("argList", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			// The exception is only logged, so a failure here drops just this attribute while
			// compareObject goes on with the next one.
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Compares the referenced object by guid only, without recursing into it, and the recorded
	 * result holds guids rather than objects. Example: left pointing at guid G1 and right at G2
	 * records (G1, G2). The same guid on both sides records nothing, even if the referenced
	 * objects differ internally.
	 */
	void compareAttribute_managedelement(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasManagedelement()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getManagedelement();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasManagedelement()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getManagedelement();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					// The value is cast to ModelObject to take its guid. If the value is not a
					// ModelObject, the cast fails and the catch drops the attribute.
					results.addNestedResults("managedelement", new PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));
				} else if (right == null) {
					results.addNestedResults("managedelement", new PrimitiveCompareResults(((ModelObject) left).getGuid(), null));
				} else {
					if (! ((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = managedelement");
						results.addNestedResults("managedelement", new PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to the name with equals.
	 */
	void compareAttribute_name(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasName()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasName()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Template for primitive attributes. A primitive cannot be null, so the has flags alone decide
	 * presence, and values are boxed with Integer.valueOf only to build the result. Example: left
	 * has 4 and right has none records (4, null). Both 4 records nothing, and 4 against 8 records
	 * (4, 8).
	 */
	void compareAttribute_numThreads(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasNumThreads();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasNumThreads();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("numThreads", new PrimitiveCompareResults(null, Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getNumThreads())));
				} else if (left && ! right) {
					results.addNestedResults("numThreads", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getNumThreads()), null));
				} else {
					// Both flags set: compared as ints with !=, so the value 0 is a real value
					// here and not absent.
					if (((VCSResourceConfiguration) this.getOriginalObject()).getNumThreads() != ((VCSResourceConfiguration) obj.getOriginalObject()).getNumThreads()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = numThreads");
						results.addNestedResults("numThreads", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getNumThreads()), Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getNumThreads())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to rawSettings with equals.
	 */
	void compareAttribute_rawSettings(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasRawSettings()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getRawSettings();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasRawSettings()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getRawSettings();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("rawSettings", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("rawSettings", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = rawSettings");
						results.addNestedResults("rawSettings", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Deep comparison of the referenced service group. One side absent records an
	 * ObjectCompareResults holding the whole present object. With both present, a comparator class
	 * is chosen from the two objects' model interfaces and the two groups are compared
	 * recursively. When that finds no attribute differences but the types differ, the switch
	 * checks whether the more specific side carries attributes the shared comparator could not
	 * see.
	 */
	void compareAttribute_serviceGroup(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasServiceGroup()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getServiceGroup();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasServiceGroup()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getServiceGroup();
				logger.debug("right=" + right);
			}

			// Unlike the simple attributes, a one-sided value is recorded as an object result, so
			// the caller sees the whole referenced object, not a scalar.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceGroup");
				results.addNestedResults("serviceGroup", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceGroup");
				results.addNestedResults("serviceGroup", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// When CompareUtil treats the two references as the same object, nothing is
				// recorded and no recursion happens.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// classtype checking
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument is the declared model type of the attribute, passed with
					// the two actual interfaces so CompareUtil can pick the comparator and the
					// relation case.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read. It is the case number, and
					// its value is the comparator class name. An empty map throws here, and the
					// outer catch drops the attribute.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get an instance of the same comparator class, so compareObject
					// compares them over one attribute set. setOriginalObject must follow
					// newInstance, because the new comparator has no object until then.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);						
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute serviceGroup");
					// Passing the same refMap means a pair already under comparison higher up the
					// recursion returns early, which stops endless loops through references that
					// lead back.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Non-empty nested differences are attached as they are, and the type checks
					// below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("serviceGroup", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers match the log texts: 1 same type, 2 left is the
						// supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
						// an unsupported relation. Cases 1, 5 and 6 only log and record nothing.
						switch (compareCase) {
							case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Equal at the left's level, so the question is whether the right
							// object, the more specific type, has any attribute set that the
							// shared comparator skipped. The comparator for the right's own
							// interface answers through hasNotNullAttr.
							case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// Any set attribute counts as a difference. The class-type pair is
								// added to the empty nested result r, and r is attached under
								// serviceGroup.
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("serviceGroup", r);	
									break;
								} else {
									//go up right interface hierarchy until the level of left class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the left interface, loaded by its name. The loop
									// compares names against it and uses it for the assignability
									// test.
									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type means no intermediate level
											// had set attributes: the values match but the class
											// types differ. This is only logged, and no result is
											// recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// sClass moves to each interface it looks at, so the
												// next pass of the while loop reads the interfaces
												// of the last one visited. Example: right C extends
												// B extends A, left A. Pass one sees B, which is
												// assignable, and checks B's comparator. Pass two
												// sees A and stops.
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													// A level ends the walk only when its last interface
													// is not assignable to the left type.
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {									
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// The diff check runs after every interface, so the
												// first level with any set attribute records the
												// type difference and ends both loops.
												if (diff) {
													r.addNestedResults(
											    			"Object Class Type",
											    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("serviceGroup", r);	
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;
							// Mirror of case 2 with the roles swapped. Here the left object is the
							// more specific type, so its own comparator and then its interfaces up
							// to the right type are asked for set attributes.
							case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("serviceGroup", r);	
									break;
								} else {
									//go up left interface hierarchy until the level of right class
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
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
													r.addNestedResults(
											    			"Object Class Type",
											    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("serviceGroup", r);	
													ctd = false;
													break;
												}											
											}
										}
									}
								}
								break;
							// Neither type derives from the other. The left's own comparator is
							// checked first and the right's second, and a set attribute on either
							// side records the class-type difference.
							case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("serviceGroup", r);	
									// This break leaves the switch, so the warning after the else
									// runs only when neither side had set attributes.
									break;
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
									if (diff) {
										r.addNestedResults(
								    			"Object Class Type",
								    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("serviceGroup", r);	
										break;
									}
								}
								// Only logged. Sibling objects with equal shared values and no
								// extra attributes add nothing to the results.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}
					}
				}
			}
		} catch (Exception exp) {
			// Any failure in the lookup, reflection or recursion drops just this attribute.
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to supportedActions with equals.
	 */
	void compareAttribute_supportedActions(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasSupportedActions()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getSupportedActions();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasSupportedActions()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getSupportedActions();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("supportedActions", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("supportedActions", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = supportedActions");
						results.addNestedResults("supportedActions", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same steps as compareAttribute_serviceGroup, applied to the organizational entity. Only the
	 * declared type given to CompareUtil and the result key orgEntity differ, so a change to one
	 * of these two methods usually belongs in both.
	 */
	void compareAttribute_orgEntity(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasOrgEntity()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both sides are non-null here, and a pair CompareUtil treats as the same object
				// records nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// classtype checking
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type here is the organizational-entity model type, so
					// CompareUtil resolves comparators against that hierarchy.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);						
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The nested comparison shares refMap with the caller, so a cycle that leads
					// back to this configuration pair returns early.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// As in serviceGroup, the more specific right side is asked for
							// attributes the shared comparator could not see.
							case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
									break;
								} else {
									//go up right interface hierarchy until the level of left class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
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
													r.addNestedResults(
											    			"Object Class Type",
											    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);	
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;
							// As in serviceGroup, the more specific left side is asked for set
							// attributes, first its own interface and then up its hierarchy.
							case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
									break;
								} else {
									//go up left interface hierarchy until the level of right class
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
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
													r.addNestedResults(
											    			"Object Class Type",
											    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);	
													ctd = false;
													break;
												}											
											}
										}
									}
								}
								break;
							// Sibling types: left first, then right. A set attribute on either
							// side records the class-type pair.
							case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
								if (diff) {
									r.addNestedResults(
							    			"Object Class Type",
							    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
									break;
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
									if (diff) {
										r.addNestedResults(
								    			"Object Class Type",
								    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);	
										break;
									}
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * A long timestamp with the same has-flag rules as numThreads, boxed with Long.valueOf for the
	 * result. Example: left 1000 and right 2000 records (1000, 2000). Equal values record nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && ! right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else {
					if (((VCSResourceConfiguration) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((VCSResourceConfiguration) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same long comparison as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && ! right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getOslcRegistrationTime()), null));
				} else {
					if (((VCSResourceConfiguration) this.getOriginalObject()).getOslcRegistrationTime() != ((VCSResourceConfiguration) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Compares the serviceInstances arrays by pairing elements, not by position. Unmatched left
	 * elements, unmatched right elements and differing matched pairs go into three separate
	 * buckets of one ArrayCompareResults. A null array and an empty array are treated the same.
	 */
	void compareAttribute_serviceInstances(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		//using array comparison
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Reading the arrays has its own try, so a failure leaves that side null and the
			// comparison below treats it as empty.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances();
			} 
			
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((VCSResourceConfiguration) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// With both sides empty or null there is nothing to record, and arrayCmp stays empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {				
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					//missing left
					for (int ri=0; ri < rightArray.length; ri++) {
						// Left empty: every right element is recorded as right-only, wrapped as an
						// ObjectCompareResults with a null left.
						compareRight = (ICompare) new ServiceInstanceCompare(((ServiceInstance) rightArray[ri]));				
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					//missing right
					for (int li=0; li < leftArray.length; li++) {
						// Right empty: every left element is recorded as left-only.
						compareLeft = (ICompare) new ServiceInstanceCompare(((ServiceInstance) leftArray[li]));				
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}						
				} else {
					// Both non-empty: greedy pairing. Each left element takes the first right
					// element, from the end of the list, that is the same object or that the
					// chosen comparator finds similar. Both are then removed from working lists
					// built by CompareUtil.array2List, so no element pairs twice.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the last index down, and each removal uses
					// List.remove(Object), which drops the first element equal to the one given.
					for (int li=leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);						
							//check for same object
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;						
							}
							logger.trace("(serviceInstancessame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Comparator choice matches serviceGroup, with the service-instance
							// model type as the declared type, and is redone for every left-right
							// pair tried.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only pairs the comparator calls similar are compared and consumed. A
							// dissimilar pair lets the inner loop try the next right element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Differences within a matched pair go into the match bucket. If
								// there are none, the type-relation switch below may still add a
								// class-type difference.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as compareAttribute_serviceGroup, except
									// that a class-type difference is attached to the match bucket
									// and not under an attribute name.
									switch (compareCase) {
										case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults(
										    			"Object Class Type",
										    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);	
												break;
											} else {
												//go up right interface hierarchy until the level of left class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (! rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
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
																r.addNestedResults(
														    			"Object Class Type",
														    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);	
																ctd = false;
																break;
															}
														}
													}
												}	
											}
											break;
										case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults(
										    			"Object Class Type",
										    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);	
												break;
											} else {
												//go up left interface hierarchy until the level of right class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (! rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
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
																r.addNestedResults(
														    			"Object Class Type",
														    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);	
																ctd = false;
																break;
															}											
														}
													}
												}	
											}
											break;
										case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults(
										    			"Object Class Type",
										    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);	
												break;
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults(
											    			"Object Class Type",
											    			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);	
													break;
												}
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}
								// Reached for every similar pair, with or without differences.
								// Both elements are removed and the inner loop ends, so the left
								// element is paired once.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;						
							}
						}
						// No right element matched, so the left element is recorded as left-only.
						if (! matchFound) {
							compareLeft = (ICompare) new ServiceInstanceCompare(((ServiceInstance) left));
							logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is left on the right found no partner. Example: left [a, b], right
					// [b2, c], with b similar to b2 only. b pairs with b2, a becomes left-only and
					// c becomes right-only.
					for (int ri=rightList.size() - 1; ri >= 0; ri--) {
						compareRight = (ICompare) new ServiceInstanceCompare(((ServiceInstance) rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}	
				}
			}		
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		// The array result is attached only when at least one bucket got an entry, so equal arrays
		// leave no serviceInstances key.
		if (! arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Elapsed wall-clock milliseconds for this array comparison, for the debug log only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Presence comes from the has flags. When both are set, the String.valueOf forms are compared,
	 * so values with the same text count as equal whatever their runtime type. The raw values, not
	 * their strings, are recorded.
	 */
	void compareAttribute_XA(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasXA();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasXA();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((VCSResourceConfiguration) obj.getOriginalObject()).getXA()));
				} else if (left && ! right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((VCSResourceConfiguration) this.getOriginalObject()).getXA(), null));
				} else {
					if (!String.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getXA()).equals(String.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((VCSResourceConfiguration) this.getOriginalObject()).getXA(), ((VCSResourceConfiguration) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same flag-and-string comparison as compareAttribute_XA, applied to XD.
	 */
	void compareAttribute_XD(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasXD();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((VCSResourceConfiguration) obj.getOriginalObject()).getXD()));
				} else if (left && ! right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((VCSResourceConfiguration) this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getXD()).equals(String.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((VCSResourceConfiguration) this.getOriginalObject()).getXD(), ((VCSResourceConfiguration) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to addressScope with equals.
	 */
	void compareAttribute_addressScope(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasAddressScope()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasAddressScope()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same int comparison as numThreads, applied to adminState.
	 */
	void compareAttribute_adminState(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasAdminState();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getAdminState())));
				} else if (left && ! right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getAdminState()), null));
				} else {
					if (((VCSResourceConfiguration) this.getOriginalObject()).getAdminState() != ((VCSResourceConfiguration) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getAdminState()), Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same int comparison as numThreads, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getBidiFlag())));
				} else if (left && ! right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getBidiFlag()), null));
				} else {
					if (((VCSResourceConfiguration) this.getOriginalObject()).getBidiFlag() != ((VCSResourceConfiguration) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to bidiFormat with equals.
	 */
	void compareAttribute_bidiFormat(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasBidiFormat()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to cmdbSource with equals.
	 */
	void compareAttribute_cmdbSource(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasCmdbSource()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * No has flag guards this getter, so a null return is the only way a side counts as absent.
	 * Otherwise the same recording rules as argList apply.
	 */
	void compareAttribute_createdBy(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((VCSResourceConfiguration) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((VCSResourceConfiguration) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to description with equals.
	 */
	void compareAttribute_description(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasDescription()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasDescription()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to hierarchyDomain with equals.
	 */
	void compareAttribute_hierarchyDomain(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to hierarchyType with equals.
	 */
	void compareAttribute_hierarchyType(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasHierarchyType()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to label with equals.
	 */
	void compareAttribute_label(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasLabel()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasLabel()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Like createdBy, read without a has flag, so only a null getter result counts as absent.
	 */
	void compareAttribute_lastModifiedBy(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((VCSResourceConfiguration) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((VCSResourceConfiguration) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	void compareAttribute_lastModifiedTime(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


	}


	/**
	 * Same long comparison as oslcRegistrationTime, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VCSResourceConfiguration) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((VCSResourceConfiguration) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (! left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && ! right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getLastStoredTime()), null));
				} else {
					if (((VCSResourceConfiguration) this.getOriginalObject()).getLastStoredTime() != ((VCSResourceConfiguration) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((VCSResourceConfiguration) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((VCSResourceConfiguration) obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to locationTag with equals.
	 */
	void compareAttribute_locationTag(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasLocationTag()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasLocationTag()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Same absent/present rules as argList, applied to sourceToken with equals.
	 */
	void compareAttribute_sourceToken(VCSResourceConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasSourceToken()) {
				left = ((VCSResourceConfiguration) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((VCSResourceConfiguration) obj.getOriginalObject()).hasSourceToken()) {
				right = ((VCSResourceConfiguration) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * compare object given this and a given ICompare object.  this should be the 
	 * known "left" object and o should be a "right" object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Entry point for a top-level comparison. A new, empty TwoDimensionalMap means no pair has
		// been seen yet.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups sit outside any try, so a null original object on either side throws out
		// of compareObject instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		// First lookup Map to see if the two objects have been already compared previously.  
		// This is needed for the recursive calls to avoid loop.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} 
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The result is created and registered before any attribute is compared, so nested
		// comparisons that reach this same pair find it in refMap.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// register the pair so a repeated comparison of it returns early
		refMap.put(this, o, results);
		VCSResourceConfigurationCompare obj = null;
		try {
			// When o is a different comparator class, the cast fails and the bare result is
			// returned with no attributes compared.
			obj = (VCSResourceConfigurationCompare)o;
		} catch (Exception exp) {			
			return results;
		}
	
		// Each call below adds its findings to results under its own attribute name, so the order
		// here sets the order in which nested results are added.
		this.compareAttribute_argList(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_managedelement(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_numThreads(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_rawSettings(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_serviceGroup(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_supportedActions(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		// Holds one entry per attribute that differed. Equal attributes add nothing.
		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (VCSResourceConfiguration) this.getOriginalObject());

		try {
		
			// Example of the object rule: a set has flag with a null argList does not count, and
			// the checks go on to the next attribute.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasArgList()) {
				logger.trace("argList=" + ((VCSResourceConfiguration) this.getOriginalObject()).getArgList());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getArgList() != null) {
					foundNotNullAttr = true;
					logger.trace("argList is not null");
					return foundNotNullAttr;
				}
			}
			
			// The managed element counts when it is flagged and non-null. Its own attributes are
			// not inspected.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasManagedelement()) {
				logger.trace("managedelement=" + ((VCSResourceConfiguration) this.getOriginalObject()).getManagedelement());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getManagedelement() != null) {
					foundNotNullAttr = true;
					logger.trace("managedelement is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((VCSResourceConfiguration) this.getOriginalObject()).getName());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			// numThreads is primitive, so the has flag alone marks it set. A value of 0 still
			// makes the method return true.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasNumThreads()) {
				logger.trace("numThreads=" + ((VCSResourceConfiguration) this.getOriginalObject()).getNumThreads());
				foundNotNullAttr = true;
				logger.trace("numThreads is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasRawSettings()) {
				logger.trace("rawSettings=" + ((VCSResourceConfiguration) this.getOriginalObject()).getRawSettings());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getRawSettings() != null) {
					foundNotNullAttr = true;
					logger.trace("rawSettings is not null");
					return foundNotNullAttr;
				}
			}
			
			// A flagged non-null service group counts as set, without looking inside it.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasServiceGroup()) {
				logger.trace("serviceGroup=" + ((VCSResourceConfiguration) this.getOriginalObject()).getServiceGroup());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getServiceGroup() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceGroup is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasSupportedActions()) {
				logger.trace("supportedActions=" + ((VCSResourceConfiguration) this.getOriginalObject()).getSupportedActions());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getSupportedActions() != null) {
					foundNotNullAttr = true;
					logger.trace("supportedActions is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((VCSResourceConfiguration) this.getOriginalObject()).getOrgEntity());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// The timestamps oslcChangeRegistrationTime and oslcRegistrationTime are primitive and
			// count as set on their has flags alone.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((VCSResourceConfiguration) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((VCSResourceConfiguration) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// An array that is flagged but empty or null does not count. Only a non-empty
			// serviceInstances array makes the method return true.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances() == null ? null : ((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances().length));
				if (((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances() != null && ((VCSResourceConfiguration) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			// Flagged and non-null counts, as for the other object-valued attributes.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((VCSResourceConfiguration) this.getOriginalObject()).getXA());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((VCSResourceConfiguration) this.getOriginalObject()).getXD());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((VCSResourceConfiguration) this.getOriginalObject()).getAddressScope());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			// adminState and bidiFlag are primitive, so each is set when its has flag is true.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((VCSResourceConfiguration) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((VCSResourceConfiguration) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((VCSResourceConfiguration) this.getOriginalObject()).getBidiFormat());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((VCSResourceConfiguration) this.getOriginalObject()).getCmdbSource());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy is checked without a has flag, so any non-null value counts.
			logger.trace("createdBy=" + ((VCSResourceConfiguration) this.getOriginalObject()).getCreatedBy());
			if (((VCSResourceConfiguration) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((VCSResourceConfiguration) this.getOriginalObject()).getDescription());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyDomain());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyType());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((VCSResourceConfiguration) this.getOriginalObject()).getLabel());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastModifiedBy, like createdBy, needs no flag, only a non-null value.
			logger.trace("lastModifiedBy=" + ((VCSResourceConfiguration) this.getOriginalObject()).getLastModifiedBy());
			if (((VCSResourceConfiguration) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			

			// lastStoredTime is primitive and counts as set on its has flag alone.
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((VCSResourceConfiguration) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			if (((VCSResourceConfiguration) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((VCSResourceConfiguration) this.getOriginalObject()).getLocationTag());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((VCSResourceConfiguration) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((VCSResourceConfiguration) this.getOriginalObject()).getSourceToken());
				if (((VCSResourceConfiguration) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception exp) {
			// An exception is only logged. Every true result returns earlier, so control reaching
			// here always leads to false.
			logger.error(exp.toString(), exp);
		}
				
		// False means none of the checked attributes were set, or a check failed before any set
		// attribute was found.
		return foundNotNullAttr;
	}

}
