/*
 * Compares two SCSIPath models attribute by attribute and builds a tree of nested results keyed by
 * attribute name. A comparator wraps one SCSIPath. compareObject takes a second comparator,
 * registers the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per
 * attribute. Each of those appends to the same ObjectCompareResults only when the two sides
 * differ. Reference attributes and the serviceInstances array recurse through comparators built by
 * reflection, passing the same map down, so a pair already registered is not compared again.
 * similarObject and hasNotNullAttr answer the matching and class-type questions those recursive
 * steps ask. Failures are logged and only the failing step is skipped.
 */
package com.seldelor.comparison.topology.dev;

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
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SCSIPath as the left side of every comparison. The right side comes from the
 * comparator passed to compareObject or similarObject, whose wrapped model is also cast to
 * SCSIPath, so passing a comparator for another model type makes those casts fail inside the try
 * blocks.
 */
public class SCSIPathCompare extends ICompare {
	/**
	 * Shared by all instances. Most steps log at debug or trace level, and each caught exception
	 * is logged at error level with its stack.
	 */
	private static Logger logger = LogFactory
			.getLogger(SCSIPathCompare.class);

	/**
	 * The model this comparator speaks for. It must be set before any compare method runs; the
	 * no-argument constructor leaves it null until setOriginalObject is called.
	 */
	private SCSIPath originalObject = null;

	public SCSIPathCompare(SCSIPath obj) {
		originalObject = obj;
	}

	/**
	 * Needed for creation through newInstance(), the way this class itself builds comparators for
	 * referenced objects; setOriginalObject must follow before use.
	 */
	public SCSIPathCompare() {
	}

	public void setOriginalObject(ModelObject mo)  {
		// A model that is not a SCSIPath throws ClassCastException here, at set time rather than
		// at compare time; null passes the cast and leaves the comparator empty.
		originalObject = (SCSIPath)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality follows the guid of the wrapped models, not the comparator class, so any ICompare
	 * whose model has an equal guid matches. A non-ICompare argument fails the cast, and a null
	 * argument, missing model or missing guid makes a call throw; each of these ends in false
	 * through the catch.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal comparators hash alike. When the model
	 * or guid is missing it falls back to the identity hash, which fits equals returning false in
	 * that case.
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
	 * Used in debug lines such as the leftGuid/rightGuid messages below; falls back to the default
	 * form when the model or guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two-stage rule. Stage one is true when both paths have a hostEndPoint and an arrayVolume and
	 * each pair is similar by its own comparator. Stage two is true when both have an equal
	 * managedSystemName. Example: equal names but no hostEndPoint on one side fails stage one and
	 * passes stage two. No name on either side and differing volumes fails both stages.
	 */
	public boolean similarObject (ICompare obj) {

		if (obj == null) {
			return false;
		}

		// Logging only. A failure to read either guid is logged here and does not change the
		// outcome, because each test below reads the models again inside its own try.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Set by the first test that fails. Every later block in the same stage is skipped once it
		// is true, so arrayVolume is looked at only when the hostEndPoint test passed.
		boolean notSimilar = false;
    	logger.debug("attribute name: hostEndPoint");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has-flag guards each getter, so an unset reference leaves left or right null
				// and is handled by the null test below.
				if (((SCSIPath)this.getOriginalObject()).hasHostEndPoint()) {
					left = ((SCSIPath)this.getOriginalObject()).getHostEndPoint();
					logger.debug("left=" + left);
				}
				if (((SCSIPath)obj.getOriginalObject()).hasHostEndPoint()) {
					right = ((SCSIPath)obj.getOriginalObject()).getHostEndPoint();
					logger.debug("right=" + right);
				}

				// A missing value on either side counts as not similar. This includes both sides
				// missing, so two paths without endpoints never pass stage one.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Fresh SCSIProtocolEndPointCompare wrappers for both endpoints let that
					// class's own similarObject rule decide; the getters are read again rather
					// than reusing left and right.
					if ( !(new SCSIProtocolEndPointCompare(((SCSIPath)this.getOriginalObject()).getHostEndPoint()).similarObject(new SCSIProtocolEndPointCompare(((SCSIPath)obj.getOriginalObject()).getHostEndPoint()))) ) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// An exception here sets notSimilar, so the step rules the pair out.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
    		logger.debug("notSimilar=" + notSimilar);
		}

    	logger.debug("attribute name: arrayVolume");
		// Runs only for paths whose hostEndPoints already agreed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SCSIPath)this.getOriginalObject()).hasArrayVolume()) {
					left = ((SCSIPath)this.getOriginalObject()).getArrayVolume();
					logger.debug("left=" + left);
				}
				if (((SCSIPath)obj.getOriginalObject()).hasArrayVolume()) {
					right = ((SCSIPath)obj.getOriginalObject()).getArrayVolume();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// StorageVolumeCompare's similarObject decides whether the two array volumes
					// match.
					if ( !(new StorageVolumeCompare(((SCSIPath)this.getOriginalObject()).getArrayVolume()).similarObject(new StorageVolumeCompare(((SCSIPath)obj.getOriginalObject()).getArrayVolume()))) ) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// As for hostEndPoint, a failure here rules out stage one only; stage two still
				// runs after the reset below.
				notSimilar = true;
			}
    		logger.debug("notSimilar=" + notSimilar);
		}

		//now this and obj have a similar hostEndPoint and a similar arrayVolume
		if (!notSimilar) {
			return true;
		} 

		//otherwise fall back to managedSystemName
		notSimilar = false;
    	logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SCSIPath)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((SCSIPath)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((SCSIPath)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SCSIPath)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// Both names must be present. Two paths that both lack managedSystemName are not
				// similar through this fallback.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Plain equals on the name values, so the match is exact.
					if ( !(left.equals(right)) ) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// A failure in this stage, such as obj's model not being a SCSIPath, leaves
				// notSimilar true, so the method returns false.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
    		logger.debug("notSimilar=" + notSimilar);
		}

		//now this and obj have the same managedSystemName
		if (!notSimilar) {
			return true;
		} 

		// Reached when both stages failed.
		return false;
	}

	/**
	 * Compares the integer LUN through the has-flags, since the primitive getter cannot signal
	 * absence by null. One side set: the entry holds the boxed value and null for the other side.
	 * Both set: an entry only when the values differ, e.g. 3 and 5 gives (3, 5), while 4 and 4
	 * adds nothing. Neither set: nothing.
	 */
	void compareAttribute_LUN(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasLUN();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasLUN();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("LUN", new PrimitiveCompareResults(null, Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getLUN())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("LUN", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getLUN()), null));
                    } else {
                        // Both sides are set here, so a plain numeric comparison decides.
                        if (((SCSIPath) this.getOriginalObject()).getLUN() != ((SCSIPath) obj.getOriginalObject()).getLUN()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = LUN");
                        	results.addNestedResults("LUN", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getLUN()), Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getLUN())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		// A failure only drops the LUN entry; compareObject goes on with the next attribute.
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Compares the arrayVolume reference. A value on one side only is recorded as an
	 * ObjectCompareResults with null for the missing side. When both exist and are not the same
	 * object, a comparator is built by reflection and run recursively. Its differences are nested
	 * under arrayVolume; if it finds none, the switch checks whether the class types still set the
	 * two apart.
	 */
	void compareAttribute_arrayVolume(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			// An unset reference leaves left or right null; the branches below rely on that null
			// to tell the cases apart.
			if (((SCSIPath)this.getOriginalObject()).hasArrayVolume()) {
				left = ((SCSIPath)this.getOriginalObject()).getArrayVolume();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasArrayVolume()) {
				right = ((SCSIPath)obj.getOriginalObject()).getArrayVolume();
				logger.debug("right=" + right);
			}

			// Only the right has a volume: recorded as added, with the right model itself as the
			// value.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = arrayVolume");
				results.addNestedResults("arrayVolume", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = arrayVolume");
				results.addNestedResults("arrayVolume", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Objects that CompareUtil treats as the same need no recursion and record
				// nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

						// The model interfaces of each side, not their implementation classes,
						// choose the comparator.
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						// The third argument names the declared type of this attribute. The
						// returned map pairs a case code with the comparator class to use for both
						// sides. The log messages below name the codes: 1 same type, 2 left is
						// supertype, 3 right is supertype, 4 siblings, 5 null, 6 unsupported.
						Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read. An empty map throws NoSuchElementException
						// here, and the catch at the end drops the attribute.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Both sides get an instance of the same comparator class; where the two
						// interfaces differ, the switch below looks at the more specific type
						// separately.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// Relies on the toString of the chosen comparator class, which for this
						// class prints the class name and guid.
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute arrayVolume");
						// refMap is passed down, so a pair that is reached again deeper in the
						// graph returns at once instead of recursing without end.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// A non-empty r means some compared attribute differs; it is nested as it
						// stands and the class-type checks are skipped.
						if (!r.isEmpty()) {
							results.addNestedResults("arrayVolume", r);
						} else {
							//objects are identical, but check if they have exactly the same object class type
							boolean diff = false;
							// Filled only in the cases that build a comparator for a more specific
							// interface.
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Reached only when the shared comparator found no difference. Each
							// case decides whether a class-type difference should still be
							// reported. Such a difference is recorded by adding an Object Class
							// Type entry with both interface names to r and nesting r under
							// arrayVolume.
							switch (compareCase) {
								// Same type and no difference: nothing is recorded.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left is the more specific type. If the comparator for the
								// left's own interface finds any set attribute through
								// hasNotNullAttr, the volumes are reported as differing in class
								// type.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// getCompareClassNameGivenClass maps an interface name to the
									// name of its comparator class.
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("arrayVolume", r);
									} else {
										// Otherwise the walk goes upward from the left's interface
										// through its super-interfaces toward the right's
										// interface. Each super-interface that is assignable to
										// the right's type has its comparator's hasNotNullAttr
										// checked.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is loaded from the right's interface name; the
										// walk stops when it meets that name.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										// ctd stays true until the walk meets the root, a last
										// super-interface in a pass is not assignable to the root,
										// or a class-type difference is recorded.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// The walk reaching the right's interface directly
												// means no intermediate level reported a set
												// attribute. It ends with a warning and no entry.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// sClass moves to each super-interface in turn, so
												// the next pass of the while loop starts from the
												// last one examined in this pass.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// A last super-interface that is not assignable to
													// the root ends the walk with a warning.
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		// An intermediate interface between the left's type
		                            		// and the root: its comparator decides whether the
		                            		// class types differ.
		                            		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            		compareLeft.setOriginalObject((ModelObject)left);
		                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	// diff can only turn true through the branch just above,
		                            	// because it was false when the walk began.
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("arrayVolume", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// Mirror of case 3 with the sides swapped. The right is the more
								// specific type, so its own comparator is checked first, and the
								// walk goes up from the right's interface toward the left's.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                            // Built for the right's own interface, replacing the shared
		                            // comparator created before the recursion.
		                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject)right);
		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("arrayVolume", r);
		                            } else {
										// Upward walk from the right's interface; rootCls is now
										// the left's interface.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Meeting the left's interface by name ends the walk
												// with a warning and no entry.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// The next pass of the while loop continues from
												// this super-interface.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		// An intermediate level assignable to the left's type:
		                            		// its comparator's hasNotNullAttr is checked for the
		                            		// right model.
		                            		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            		compareRight.setOriginalObject((ModelObject)right);
		                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	// The first level to report a set attribute records the
		                            	// class-type entry and stops both loops.
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("arrayVolume", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// Sibling types. A class-type entry is added if either side's own
								// comparator reports a set attribute, with the left checked first.
								// If neither does, only a warning is logged.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                    // Built for the left's own interface, not the shared one used
				                    // for the recursion.
				                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("arrayVolume", r);
		                                } else {
				                    		// Checked only when the left's own comparator found
				                    		// nothing set.
				                    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                    compareRight.setOriginalObject((ModelObject)right);
		                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    	// At most one class-type entry is recorded, since the
	                                    	// right is tried only after the left found nothing.
	                                    	if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				results.addNestedResults("arrayVolume", r);
	                                    	} else {
												// Neither sibling has a set attribute of its own, so
												// the difference in type is logged but not recorded.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
	                                }
	                                break;
								// Cannot arise here, because both sides are non-null by this
								// point; it is only logged.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
								// A type relation that getCompareClassInfo does not support:
								// logged with both interface names, nothing recorded.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                         } //switch
	               		} //if
					} //if..else
				} //if..else
			} catch (Exception e) {
				// Any failure, including reflection, cast or lookup errors, drops the arrayVolume
				// entry without affecting the other attributes.
				logger.error(e.toString(), e);
			}
		
	}
	/**
	 * The same procedure as arrayVolume, applied to hostEndPoint, with SCSIProtocolEndPoint as the
	 * declared type for the comparator lookup. Its entries are nested under hostEndPoint.
	 */
	void compareAttribute_hostEndPoint(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			// Guarded by the has-flag, so an unset endpoint stays null.
			if (((SCSIPath)this.getOriginalObject()).hasHostEndPoint()) {
				left = ((SCSIPath)this.getOriginalObject()).getHostEndPoint();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasHostEndPoint()) {
				right = ((SCSIPath)obj.getOriginalObject()).getHostEndPoint();
				logger.debug("right=" + right);
			}

			// Endpoint only on the right: recorded as added, carrying the right model.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = hostEndPoint");
				results.addNestedResults("hostEndPoint", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = hostEndPoint");
				results.addNestedResults("hostEndPoint", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// The same object on both sides means no recursion and no entry.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						// The endpoint's declared type is passed so the lookup can place both
						// interfaces relative to it.
						Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Reading the first key of an empty map throws and ends this attribute
						// through the catch below.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Reflective creation needs a public no-argument constructor on the chosen
						// comparator class.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute hostEndPoint");
						// Recursion with the shared refMap, so a pair already compared anywhere in
						// this run returns at once.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Differences from the recursive call are nested under hostEndPoint as
						// they stand.
						if (!r.isEmpty()) {
							results.addNestedResults("hostEndPoint", r);
						} else {
							//objects are identical, but check if they have exactly the same object class type
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Same class-type checks as for arrayVolume; r, which is empty at this
							// point, carries any Object Class Type entry.
							switch (compareCase) {
								// Identical interface and no difference: nothing to record.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left endpoint has the more specific interface; its own
								// comparator is asked for any set attribute.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("hostEndPoint", r);
									} else {
										// Walks up from the left endpoint's interface toward the
										// right's when its own level found nothing set.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching the right's interface by name stops the
												// walk with a warning and records nothing.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// The next while pass starts from the last
												// super-interface looked at in this one.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// A last super-interface that is not assignable to
													// the right's type ends the walk.
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		// The comparator for this intermediate interface
		                            		// checks the left endpoint for set attributes.
		                            		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            		compareLeft.setOriginalObject((ModelObject)left);
		                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	// The first intermediate level with a set attribute
		                            	// records the class-type entry and stops.
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("hostEndPoint", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// The right endpoint is the more specific type: its own comparator
								// first, then the same upward walk from its interface toward the
								// left's.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject)right);
		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("hostEndPoint", r);
		                            } else {
										// Walk from the right's interface; the root is the left
										// endpoint's interface.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            		compareRight.setOriginalObject((ModelObject)right);
		                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("hostEndPoint", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// Sibling endpoint types: the left's own comparator is tried, then
								// the right's, and the first to report a set attribute records the
								// class-type entry.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("hostEndPoint", r);
		                                } else {
				                    		// Reached only when the left's own comparator reported
				                    		// nothing set.
				                    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                    compareRight.setOriginalObject((ModelObject)right);
		                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    	if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				results.addNestedResults("hostEndPoint", r);
	                                    	} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
	                                }
	                                break;
								// Both endpoints are non-null here, so this case is only logged.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
								// Unsupported relation between the two endpoint types: warning
								// only.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                         } //switch
	               		} //if
					} //if..else
				} //if..else
			} catch (Exception e) {
				// A failure drops the hostEndPoint entry; compareObject continues with volume.
				logger.error(e.toString(), e);
			}
		
	}
	/**
	 * Same procedure for volume, with StorageVolume as the declared type, the same type used for
	 * arrayVolume. The two references are compared independently, each under its own key.
	 */
	void compareAttribute_volume(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			// Read behind the has-flag, so an unset volume stays null.
			if (((SCSIPath)this.getOriginalObject()).hasVolume()) {
				left = ((SCSIPath)this.getOriginalObject()).getVolume();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasVolume()) {
				right = ((SCSIPath)obj.getOriginalObject()).getVolume();
				logger.debug("right=" + right);
			}

			// Volume only on the right: recorded as added, carrying the right model.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = volume");
				results.addNestedResults("volume", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = volume");
				results.addNestedResults("volume", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						// StorageVolume is the declared type for this lookup, as for arrayVolume.
						Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute volume");
						// Recursion with the shared refMap; a pair also reached through
						// arrayVolume in the same run is not compared twice, and the second visit
						// returns an empty result.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Differences found by the recursion are nested under volume.
						if (!r.isEmpty()) {
							results.addNestedResults("volume", r);
						} else {
							//objects are identical, but check if they have exactly the same object class type
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Class-type checks once the shared comparator found no difference, as
							// for the other references.
							switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left volume has the more specific interface: its own
								// comparator, then the upward walk if needed.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("volume", r);
									} else {
										// Walks from the left volume's interface toward the
										// right's, checking each assignable intermediate level.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            		compareLeft.setOriginalObject((ModelObject)left);
		                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("volume", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// The right volume has the more specific interface: the same
								// checks with the sides swapped.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject)right);
		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("volume", r);
		                            } else {
										// The walk starts at the right volume's interface; the
										// root is the left's.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            		compareRight.setOriginalObject((ModelObject)right);
		                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("volume", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// Sibling volume types: the left's own comparator first, then the
								// right's.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("volume", r);
		                                } else {
				                    		// Tried only when the left's own comparator found no
				                    		// set attribute.
				                    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                    compareRight.setOriginalObject((ModelObject)right);
		                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    	if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				results.addNestedResults("volume", r);
	                                    	} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
	                                }
	                                break;
								// Unreachable with both volumes present; logged only.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                         } //switch
	               		} //if
					} //if..else
				} //if..else
			} catch (Exception e) {
				// A failure drops only the volume entry.
				logger.error(e.toString(), e);
			}
		
	}
	/**
	 * Same procedure for orgEntity, whose declared type for the comparator lookup is
	 * OrganizationalEntity from the process package. Its entries are nested under orgEntity.
	 */
	void compareAttribute_orgEntity(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			// The has-flag guard keeps an unset organisational entity null.
			if (((SCSIPath)this.getOriginalObject()).hasOrgEntity()) {
				left = ((SCSIPath)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SCSIPath)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Entity only on the right: recorded as added.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						// The declared type passed here differs from the device-package types used
						// by the other references.
						Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute orgEntity");
						// Recursion into the entity's comparator, sharing refMap with the rest of
						// this comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Differences from the entity comparison are nested under orgEntity.
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						} else {
							//objects are identical, but check if they have exactly the same object class type
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Class-type checks for entities that compared equal on the shared
							// comparator.
							switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left entity is the more specific type: its own comparator,
								// then the upward walk.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										// Walks from the left entity's interface toward the
										// right's.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            		compareLeft.setOriginalObject((ModelObject)left);
		                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// The right entity is the more specific type: the checks mirror
								// case 3.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject)right);
		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("orgEntity", r);
		                            } else {
										// The walk starts at the right entity's interface; the
										// root is the left's.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) { 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
		                            		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            		compareRight.setOriginalObject((ModelObject)right);
		                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
									}								
	                            break;
								// Sibling entity types: either side's own comparator can record
								// the class-type entry, the left checked first.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			results.addNestedResults("orgEntity", r);
		                                } else {
				                    		// Reached when the left entity's own comparator found
				                    		// nothing set.
				                    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                    compareRight.setOriginalObject((ModelObject)right);
		                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    	if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				results.addNestedResults("orgEntity", r);
	                                    	} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
	                                }
	                                break;
								// Both entities are non-null here; logged only.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                         } //switch
	               		} //if
					} //if..else
				} //if..else
			} catch (Exception e) {
				// A failure drops only the orgEntity entry.
				logger.error(e.toString(), e);
			}
		
	}
	/**
	 * Compared like LUN, but boxed as Long. One side set records that value and null; both set
	 * records an entry only on a difference, e.g. 1000 and 2000 gives (1000, 2000).
	 */
	void compareAttribute_oslcChangeRegistrationTime(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SCSIPath) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                    } else {
                        // Both flags are set, so a direct numeric comparison decides; equal values
                        // add nothing.
                        if (((SCSIPath) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SCSIPath) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = oslcChangeRegistrationTime");
                        	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SCSIPath) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Same pattern as oslcChangeRegistrationTime, under the key oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SCSIPath) obj.getOriginalObject()).getOslcRegistrationTime())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getOslcRegistrationTime()), null));
                    } else {
                        // Both set: an entry only when the values differ, e.g. 7 and 7 records
                        // nothing.
                        if (((SCSIPath) this.getOriginalObject()).getOslcRegistrationTime() != ((SCSIPath) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = oslcRegistrationTime");
                        	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SCSIPath) obj.getOriginalObject()).getOslcRegistrationTime())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Compares the serviceInstances arrays as unordered collections. Identical elements pair
	 * silently; similar elements pair and record their differences as matches; leftover left
	 * elements are removed and leftover right elements are added. All of this goes into one
	 * ArrayCompareResults nested under serviceInstances.
	 */
	void compareAttribute_serviceInstances(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched entries; attached to results only if
		// non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try, so a failure leaves that side null and the
		// comparison goes on treating it as empty.
		try {
			if (((SCSIPath)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SCSIPath)this.getOriginalObject()).getServiceInstances();
			}
			if (((SCSIPath)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SCSIPath)obj.getOriginalObject()).getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {

	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;

			// Null and zero length are treated alike on both sides, so a null array against an
			// empty one records nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//no array element; nothing to do
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					//treat rightArray as added nested object
				
					for (int ri=0; ri<rightArray.length; ri++) {
						// Each element is wrapped in a ServiceInstanceCompare only to hand its
						// model to the right-only entry; the cast throws if an element is not a
						// ServiceInstance.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					//treat leftArray as removed nested object
					for (int li=0; li<leftArray.length; li++) {
						// Every left element is recorded as removed, since the right side has
						// none.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
			} else {

					// Both arrays are non-empty in this branch, so the lengths can be read safely.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.dev.SCSIPathCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// Copied into lists so that paired elements can be removed; whatever remains
					// afterwards is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the end, so removing the current element does not shift
					// the indices still to be visited. Example: left [A, B, C], right [X, Y, Z]
					// with C similar to Y: C is tried against Z, then Y, and the pair is removed;
					// B then tries Z and X.
					for (int li=(leftList.size()-1); li>=0; li--) { //traverse from the end of the list
						boolean matchFound= false;

						Object left = leftList.get(li);
						// Computed once per left element and reused for every right candidate.
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=(rightList.size()-1); ri>=0; ri--) { //traverse from the end of the list
							Object right = rightList.get(ri);
							// Identical objects are paired and removed from both lists with
							// nothing recorded.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// remove pair element
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances" + "same object NOT found.");
							}

							// Only non-identical pairs reach this point.
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							// The comparator class is chosen per pair, with ServiceInstance as the
							// declared element type.
							Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// An empty map throws here and ends the whole array comparison through
							// the outer catch.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Fresh comparator instances for every candidate pair.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Pairs that are not similar are skipped, and the left element keeps
							// trying earlier right elements.
							if (!compareLeft.similarObject(compareRight)) { 
								// not similar
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is treated as one element that may have changed, and
							// it is compared in full.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							// Differences between the paired elements go to the match list.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Same class-type checks as for single references, with results
								// added to the match list instead of under a key.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The left element has the more specific interface; its own
									// comparator is checked first.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Upward walk from the left element's interface toward
											// the right's.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == (supers.length-1)) { 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
		                            		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            		compareLeft.setOriginalObject((ModelObject)left);
		                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
										}								
	                            break;
									// The right element has the more specific interface; the
									// checks mirror case 3.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject)right);
		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		arrayCmp.addNestedResultsMatch(r);
		                            } else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == (supers.length-1)) { 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
		                            		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            		compareRight.setOriginalObject((ModelObject)right);
		                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	}
		                            	if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}

												
	                             	} //for
	                            } //while
										}								
	                            break;
									// Sibling element types: either side's own comparator can
									// record the class-type entry.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			arrayCmp.addNestedResultsMatch(r);
		                                } else {
				                    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                    
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                    compareRight.setOriginalObject((ModelObject)right);
		                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    	if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				arrayCmp.addNestedResultsMatch(r);
	                                    	} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
	                                }
	                                break;
									// Both elements are non-null here; logged only.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                         } //switch
	               		} //if
	                	// Reached after any similar pair, whether or not differences were found:
	                	// the pair is removed and the search for this left element ends.
	                	logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
		                // remove pair element
						logger.debug("removing left: " + left);
						// List.remove(Object) removes the first element equal to the given one.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
		            	break;
		            }
						// No identical or similar right element was found, so the left element
						// counts as removed.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // for-loop
					// Whatever remains in rightList was never paired.
					logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
					// Each unpaired right element is reported as added.
					for (int ri=(rightList.size()-1); ri>=0; ri--) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // for-loop
				
			} // else
 
		} catch (Exception e) {
			// A failure stops the array comparison, but entries already collected in arrayCmp are
			// still attached below.
			logger.error(e.toString(), e);
		}

		// Equal arrays leave arrayCmp empty, so no serviceInstances entry appears.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The execution time covers both the reading of the arrays and the pairing.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime) );

	}
	/**
	 * Presence is decided by the has-flags. One side set records that value with null for the
	 * other side.
	 */
	void compareAttribute_XA(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasXA();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasXA();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SCSIPath) obj.getOriginalObject()).getXA()));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("XA", new PrimitiveCompareResults(((SCSIPath) this.getOriginalObject()).getXA(), null));
                    } else {
                        // Both sides are set. The getXA values are compared by text and recorded
                        // without boxing.
                        if (!String.valueOf(((SCSIPath) this.getOriginalObject()).getXA()).equals(String.valueOf(((SCSIPath) obj.getOriginalObject()).getXA()))) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = XA");
                        	results.addNestedResults("XA", new PrimitiveCompareResults(((SCSIPath) this.getOriginalObject()).getXA(), ((SCSIPath) obj.getOriginalObject()).getXA()));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Same as XA: with both set, the text of each value is compared, so two values with the same
	 * String.valueOf form count as equal.
	 */
	void compareAttribute_XD(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasXD();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasXD();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SCSIPath) obj.getOriginalObject()).getXD()));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("XD", new PrimitiveCompareResults(((SCSIPath) this.getOriginalObject()).getXD(), null));
                    } else {
                        // String.valueOf turns a null value into the text "null", so two null
                        // values compare equal here.
                        if (!String.valueOf(((SCSIPath) this.getOriginalObject()).getXD()).equals(String.valueOf(((SCSIPath) obj.getOriginalObject()).getXD()))) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = XD");
                        	results.addNestedResults("XD", new PrimitiveCompareResults(((SCSIPath) this.getOriginalObject()).getXD(), ((SCSIPath) obj.getOriginalObject()).getXD()));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Object-valued attribute read behind its has-flag; a false flag counts as null. Both null:
	 * nothing. One null: an entry with null on that side. Both present and not equal by equals: an
	 * entry with both values.
	 */
	void compareAttribute_addressScope(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasAddressScope()) {
				left = ((SCSIPath)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SCSIPath)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// Nothing is recorded when both sides are absent.
			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Integer attribute compared like LUN. For example, states 1 and 2 record (1, 2), and a state
	 * set only on the right records (null, value).
	 */
	void compareAttribute_adminState(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasAdminState();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasAdminState();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getAdminState())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getAdminState()), null));
                    } else {
                        // Both set: a numeric comparison of the two states.
                        if (((SCSIPath) this.getOriginalObject()).getAdminState() != ((SCSIPath) obj.getOriginalObject()).getAdminState()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = adminState");
                        	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getAdminState()), Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getAdminState())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Integer flag compared like LUN; one-sided presence records the value with null for the other
	 * side.
	 */
	void compareAttribute_bidiFlag(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getBidiFlag())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getBidiFlag()), null));
                    } else {
                        // Both set: an entry only when the flags differ.
                        if (((SCSIPath) this.getOriginalObject()).getBidiFlag() != ((SCSIPath) obj.getOriginalObject()).getBidiFlag()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = bidiFlag");
                        	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SCSIPath) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((SCSIPath) obj.getOriginalObject()).getBidiFlag())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Object attribute compared with equals behind its has-flag, as for addressScope.
	 */
	void compareAttribute_bidiFormat(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasBidiFormat()) {
				left = ((SCSIPath)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SCSIPath)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			// Both absent: no entry.
			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Compared like addressScope: a has-flag guard, then equals.
	 */
	void compareAttribute_cmdbSource(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasCmdbSource()) {
				left = ((SCSIPath)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SCSIPath)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			// The null on one side marks presence on one side only.
			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Unlike the other object attributes, createdBy is read without a has-flag, so a null getter
	 * result alone stands for absence.
	 */
	void compareAttribute_createdBy(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
					left = ((SCSIPath)this.getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
					right = ((SCSIPath)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);

			// Both null: no entry; one null: an entry with null on that side.
			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Compared like addressScope behind hasDescription; differing text records both values.
	 */
	void compareAttribute_description(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasDescription()) {
				left = ((SCSIPath)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasDescription()) {
				right = ((SCSIPath)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Has-flag guard, then equals, as for addressScope.
	 */
	void compareAttribute_hierarchyDomain(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((SCSIPath)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SCSIPath)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Has-flag guard, then equals; an unset flag counts as null.
	 */
	void compareAttribute_hierarchyType(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasHierarchyType()) {
				left = ((SCSIPath)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SCSIPath)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Compared like addressScope; an unset label counts as null.
	 */
	void compareAttribute_label(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasLabel()) {
				left = ((SCSIPath)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasLabel()) {
				right = ((SCSIPath)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Read without a has-flag, like createdBy; a null value stands for absence.
	 */
	void compareAttribute_lastModifiedBy(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
					left = ((SCSIPath)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
					right = ((SCSIPath)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Called from compareObject with the others but records no entry, so two paths that differ
	 * only in this value compare as equal.
	 */
	void compareAttribute_lastModifiedTime(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
    }
	/**
	 * Long attribute compared like oslcRegistrationTime; e.g. 10 and 12 records (10, 12).
	 */
	void compareAttribute_lastStoredTime(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SCSIPath) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((SCSIPath) obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {

                if (!left && right) {
                	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SCSIPath) obj.getOriginalObject()).getLastStoredTime())));
                } else {
                    if (left && !right) {
                    	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getLastStoredTime()), null));
                    } else {
                        // Both set: an entry only when the stored times differ.
                        if (((SCSIPath) this.getOriginalObject()).getLastStoredTime() != ((SCSIPath) obj.getOriginalObject()).getLastStoredTime()) {
                        	logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = lastStoredTime");
                        	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SCSIPath) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((SCSIPath) obj.getOriginalObject()).getLastStoredTime())));
                        }                
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }
	/**
	 * Has-flag guard, then equals, as for addressScope.
	 */
	void compareAttribute_locationTag(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasLocationTag()) {
				left = ((SCSIPath)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasLocationTag()) {
				right = ((SCSIPath)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}
	/**
	 * Has-flag guard, then equals; the last attribute in the order compareObject uses.
	 */
	void compareAttribute_sourceToken(SCSIPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SCSIPath)this.getOriginalObject()).hasSourceToken()) {
				left = ((SCSIPath)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SCSIPath)obj.getOriginalObject()).hasSourceToken()) {
				right = ((SCSIPath)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) { //then right not null
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) { //then left not null
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIPathCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
   	}

	/**
	 * Starts a top-level comparison with a fresh, empty map, so no pair counts as already
	 * compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Compares this path with o and returns the differences nested by attribute name. The pair is
	 * registered in refMap before any attribute is visited, so a recursive call that reaches the
	 * same pair gets an empty result instead of recursing. An empty returned result means no
	 * compared attribute differs.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the log line below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		// A pair already in the map returns a fresh, empty result holding both models, not the
		// stored one. This stops recursion when a nested comparison reaches this same pair again.
		if (refMap.get(this, o) != null) { //compared already. no need compare again
		    logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Invoked on both models before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Registered before the attribute comparisons, so recursive calls that reach this pair see
		// it and stop.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		SCSIPathCompare obj = null;
		
		try {
			// If o is not a SCSIPathCompare the cast fails and the empty result is returned; it
			// stays registered in refMap.
			obj = (SCSIPathCompare)o;
		} catch (Exception ex) {
			//something is wrong
			return results;
		}

		// Each call adds entries to results only for attributes that differ. A failure inside one
		// call is caught there and does not stop the rest.
		compareAttribute_LUN(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_arrayVolume(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostEndPoint(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_volume(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Also holds entries nested by the reference and array comparisons above.
        return results;

	}

    /**
     * Returns true as soon as any attribute counts as set, checking in the order compareObject
     * uses. Primitive attributes count as set by their has-flag alone; object attributes also need
     * a non-null value; serviceInstances needs a non-empty array; createdBy and lastModifiedBy are
     * judged by value alone. The class-type checks of the reference comparisons use this result.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

    	this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (SCSIPath)this.getOriginalObject());

	try {
		// for attribute LUN
		if (((SCSIPath)this.getOriginalObject()).hasLUN()) {
			logger.trace("LUN=" + ((SCSIPath)this.getOriginalObject()).getLUN());
			foundNotNullAttr = true;
			logger.trace("LUN is not null");
			return foundNotNullAttr;
		}

		// for attribute arrayVolume
		if (((SCSIPath)this.getOriginalObject()).hasArrayVolume()) {
			logger.trace("arrayVolume=" + ((SCSIPath)this.getOriginalObject()).getArrayVolume());
			// An object attribute needs a non-null value as well as its flag.
			if (((SCSIPath)this.getOriginalObject()).getArrayVolume() != null) {
				foundNotNullAttr = true;
				logger.trace("arrayVolume is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute hostEndPoint
		if (((SCSIPath)this.getOriginalObject()).hasHostEndPoint()) {
			logger.trace("hostEndPoint=" + ((SCSIPath)this.getOriginalObject()).getHostEndPoint());
			if (((SCSIPath)this.getOriginalObject()).getHostEndPoint() != null) {
				foundNotNullAttr = true;
				logger.trace("hostEndPoint is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute volume
		if (((SCSIPath)this.getOriginalObject()).hasVolume()) {
			logger.trace("volume=" + ((SCSIPath)this.getOriginalObject()).getVolume());
			if (((SCSIPath)this.getOriginalObject()).getVolume() != null) {
				foundNotNullAttr = true;
				logger.trace("volume is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute orgEntity
		if (((SCSIPath)this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((SCSIPath)this.getOriginalObject()).getOrgEntity());
			if (((SCSIPath)this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute oslcChangeRegistrationTime
		if (((SCSIPath)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((SCSIPath)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
		}

		// for attribute oslcRegistrationTime
		if (((SCSIPath)this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((SCSIPath)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
		}

		// for attribute serviceInstances
		if (((SCSIPath)this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((SCSIPath)this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((SCSIPath)this.getOriginalObject()).getServiceInstances() == null ? null : ((SCSIPath)this.getOriginalObject()).getServiceInstances().length));
			// An empty array counts as not set, matching how compareAttribute_serviceInstances
			// treats empty arrays.
			if (((SCSIPath)this.getOriginalObject()).getServiceInstances() != null && ((SCSIPath)this.getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute XA
		if (((SCSIPath)this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((SCSIPath)this.getOriginalObject()).getXA());
			// Flag and non-null value both required, as for the other object attributes.
			if (((SCSIPath)this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute XD
		if (((SCSIPath)this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((SCSIPath)this.getOriginalObject()).getXD());
			if (((SCSIPath)this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute addressScope
		if (((SCSIPath)this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((SCSIPath)this.getOriginalObject()).getAddressScope());
			if (((SCSIPath)this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute adminState
		if (((SCSIPath)this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((SCSIPath)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
		}

		// for attribute bidiFlag
		if (((SCSIPath)this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((SCSIPath)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
		}

		// for attribute bidiFormat
		if (((SCSIPath)this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((SCSIPath)this.getOriginalObject()).getBidiFormat());
			if (((SCSIPath)this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute cmdbSource
		if (((SCSIPath)this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((SCSIPath)this.getOriginalObject()).getCmdbSource());
			if (((SCSIPath)this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute createdBy
				logger.trace("createdBy=" + ((SCSIPath)this.getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check here either, matching its compare method.
			if (((SCSIPath)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

		// for attribute description
		if (((SCSIPath)this.getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((SCSIPath)this.getOriginalObject()).getDescription());
			if (((SCSIPath)this.getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute hierarchyDomain
		if (((SCSIPath)this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((SCSIPath)this.getOriginalObject()).getHierarchyDomain());
			if (((SCSIPath)this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute hierarchyType
		if (((SCSIPath)this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((SCSIPath)this.getOriginalObject()).getHierarchyType());
			if (((SCSIPath)this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute label
		if (((SCSIPath)this.getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((SCSIPath)this.getOriginalObject()).getLabel());
			if (((SCSIPath)this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute lastModifiedBy
				logger.trace("lastModifiedBy=" + ((SCSIPath)this.getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is judged by value alone, as in its compare method.
			if (((SCSIPath)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

		// for attribute lastStoredTime
		if (((SCSIPath)this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((SCSIPath)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
		}

		// for attribute locationTag
		if (((SCSIPath)this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((SCSIPath)this.getOriginalObject()).getLocationTag());
			if (((SCSIPath)this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}

		// for attribute sourceToken
		if (((SCSIPath)this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((SCSIPath)this.getOriginalObject()).getSourceToken());
			if (((SCSIPath)this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}

	} catch (Exception e) {
       		// An exception ends the scan; foundNotNullAttr is still false at this point, so the
       		// method reports nothing set.
       		logger.error(e.toString(), e);
    }

        // Reached only when no attribute was found set or an exception occurred, so the value here
        // is false.
        return foundNotNullAttr;

	}
}
