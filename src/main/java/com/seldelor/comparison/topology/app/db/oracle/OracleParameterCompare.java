/*
 * Wraps one Oracle parameter model object and compares it with another wrapper of the same class,
 * building a tree of ObjectCompareResults keyed by attribute name. compareObject is the entry
 * point. It records the pair in a shared TwoDimensionalMap so a pair met again returns at once,
 * then calls one per-attribute method in a fixed order, and each method adds a nested entry only
 * when the two sides differ. Scalar attributes yield PrimitiveCompareResults. The orgEntity
 * reference and the serviceInstances array are compared by creating wrappers for the referenced
 * objects through reflection and recursing with the same map. equals and hashCode identify
 * wrappers by guid, similarObject pairs them by name, and hasNotNullAttr reports whether any
 * attribute is set, which the type-relation checks use when two objects differ only in model type.
 */
package com.seldelor.comparison.topology.app.db.oracle;

/**
 * Each instance holds one side of a comparison: compareObject is called on the left wrapper, and
 * the right wrapper is passed in and read only through getOriginalObject.
 */
public class OracleParameterCompare extends com.seldelor.comparison.ICompare {
	/**
	 * Logger for this class
	 */
	private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(OracleParameterCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. Nearly every
	 * method casts it back to OracleParameter on each read, so an empty wrapper makes their calls
	 * on it throw; most of them catch and log that.
	 */
	private com.seldelor.platform.model.topology.app.db.oracle.OracleParameter originalObject = null;

	/**
	 * Used where the concrete model type is known in advance; a null argument is accepted and
	 * leaves the wrapper empty.
	 */
	public OracleParameterCompare(com.seldelor.platform.model.topology.app.db.oracle.OracleParameter obj) {
		originalObject = obj;
	}

	/**
	 * Needed for reflective creation with Class.forName(...).newInstance(), which this class uses
	 * for wrappers whose class is chosen at run time; setOriginalObject then supplies the object.
	 */
	public OracleParameterCompare() {

	}

	/**
	 * Accepts any ModelObject but casts it to OracleParameter, so passing another model type
	 * throws ClassCastException here rather than later during comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject = (com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) mo;
	}

	/**
	 * Returns the wrapped object typed as ModelObject, which is how other wrappers read this side
	 * without knowing its concrete class.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the wrappers' own
	 * classes are. A null or non-ICompare argument, a missing wrapped object on either side, or a
	 * null guid on this side throws inside the try and yields false. For example, two separate
	 * wrappers around different OracleParameter instances that carry the same guid compare equal.
	 */
	public boolean equals(Object o) {
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the guid, so wrappers equal by guid share a hash;
	 * when the wrapped object or its guid is missing it falls back to the superclass hashCode.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the wrapper class name and the guid, which the debug lines in the comparisons print
	 * under the labels leftGuid and rightGuid; falls back to the superclass form when the wrapped
	 * object is missing.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two wrappers stand for the same parameter using the name attribute alone.
	 * The result is true only when both sides have a name and the names are equal by equals. A
	 * missing name on either side, a null argument, or an argument wrapping something other than
	 * an OracleParameter (the cast throws) gives false. For example names "p1" and "p1" are
	 * similar; "p1" and an unset name are not. The array comparison below calls similarObject on
	 * element wrappers in the same way to pair elements.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		if (obj == null)
			return false;
		// The guid logging has its own try so that a missing guid or wrapped object only produces
		// an error log and does not affect the result.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar; the check below can only switch it to not similar, so identity
		// attributes added later need guarded blocks of the same shape.
		boolean notSimilar = false;
		// attribute based comparison
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Either name being absent counts as not similar, so two unnamed parameters never
				// pair up.
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right))
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any failure while reading the names, such as the ClassCastException from an
				// argument of another type, is treated as a mismatch.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads name from each side only when its has flag is set, so an unset attribute and a null
	 * value both count as absent. Both absent records nothing; one absent records a
	 * PrimitiveCompareResults with null on that side; both present but unequal by equals records
	 * both values. Example: left "x" and right unset gives the entry name -> (x, null). Exceptions
	 * are logged and leave results untouched, so compareObject goes on to the next attribute.
	 */
	void compareAttribute_name(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasName()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasName()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Skipping when both are null keeps attributes absent on both sides out of the
			// results, so an empty result means no compared attribute differed.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = name");
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same absence rules as name, applied to value; equality is decided by the left value's
	 * equals. Example: left unset and right present gives value -> (null, right value).
	 */
	void compareAttribute_value(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasValue()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getValue();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasValue()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getValue();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = value");
					results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity as an object rather than a plain value. One
	 * side null records an ObjectCompareResults holding only the other object. Both present and
	 * the same object per CompareUtil.isSameObject records nothing. Otherwise a compare class is
	 * chosen for the pair from their model interfaces, each side is wrapped in a fresh instance of
	 * it, and compareObject recurses with the same refMap. If the recursion finds no attribute
	 * differences, the switch falls back on checking the attributes of the more specific model
	 * type.
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasOrgEntity()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Handled before the both-present branch so that the casts and introspection below
			// never receive null.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reaching this branch means both sides are non-null; isSameObject short-circuits
				// the costly reflective comparison for entities that count as identical.
				if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo is given both interfaces and the base interface name as
					// the common root, and returns a map from a case number to a compare class
					// name. Only the first key the iterator yields is used. An empty map makes
					// iter.next throw NoSuchElementException, which the outer catch logs, and
					// nothing is recorded for orgEntity.
					java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get an instance of the same compare class, because this class's
					// own compareObject casts its argument to its own class and returns without
					// comparing attributes when the cast fails.
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);

					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
					// comparing the real objects.
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					{
						logger.debug("****** calling compareObject for attribute orgEntity");
						// The shared refMap lets a reference chain that leads back to a pair
						// already under comparison return early instead of recursing without end.
						com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty result means attributes visible through the chosen compare
						// class differ and is attached as it is. An empty result only means those
						// shared attributes match, so the switch next looks at attributes that
						// only the more specific type has.
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Cases follow the log labels: 1, same type, nothing more to check; 2
							// and 3, one side's type is a super type of the other's, so the more
							// specific side is checked for set attributes; 4, sibling types, both
							// sides checked; 5 and 6 only log a warning. Any finding adds an
							// Object Class Type entry with both interface names to r before r is
							// attached under orgEntity.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check subclass attributes.
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right object is wrapped in the compare class for its own
								// interface, which can see attributes the left's super type lacks.
								// If that wrapper's hasNotNullAttr reports a set attribute, the
								// pair is recorded as differing in type even though the shared
								// attributes matched.
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// have to check all subtype, until we hit
									// leftActualClass
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is looked up again by name; the loop compares
									// against it both by name and with isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// walk up the interface hierarchy of the subclass
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else { // not equal, check further on this supers[i] level
												// sClass moves to the interface just examined, so
												// when the for loop ends without a break, the next
												// pass of the while loop reads the interfaces of the
												// last interface visited at this level.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// Only an unrelated interface in the last position
													// ends the walk; an unrelated one earlier in the
													// array is passed over and the next one is tried.
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// check non-null attr and done, or keep continue
												if (diff) {
													// A set attribute found at an intermediate level
													// counts as a type difference, the same as in the
													// direct check before the walk.
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}

										}

									}

								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check subclass attributes.
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// will have to check all subtype, until we hit
									// rightActualClass
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// walk up the interface hierarchy of the subclass
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else { // not equal, check further on this supers[i] level
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// check non-null attr and done, or keep continue
												if (diff) {
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}

										}

									}

								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types share only the common root, so each side's
								// own-interface wrapper is asked in turn. The first one reporting
								// a set attribute records the type difference and breaks out of
								// the switch, so the right side is not examined. Only when neither
								// reports anything is the pair left unrecorded, with a warning.
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:
								// Cases 5 and 6 add nothing to results, so for them an empty
								// recursive result leaves orgEntity showing no difference.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception in this method, including reflective failures from Class.forName or
			// newInstance, ends the orgEntity comparison after logging, and compareObject
			// continues with the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from the has flag alone and the value itself is never null-checked; when both
	 * sides have it, the two getter results are compared with != rather than equals. Example: both
	 * present with the same value records nothing; left present and right absent records (left
	 * value, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-!= scheme as oslcChangeRegistrationTime, reported under oslcRegistrationTime;
	 * the getter is called again for each use rather than held in a local.
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections and gathers element findings
	 * in one ArrayCompareResults, which is attached only if it holds anything. An unset flag, a
	 * null array and an empty array all count as empty. When one side is empty, every element of
	 * the other is reported as present on that side only. Otherwise elements are paired: identical
	 * objects cancel out, similar ones are compared in depth and recorded as matches when they
	 * differ, unpaired left elements are reported left-only, and leftover right elements
	 * right-only.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// The timing covers the whole method and is logged at debug level at the end.
		long starttime = System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		// Reading the arrays has its own try, so a failure logs and leaves any array not yet read
		// as null, which the branches below treat as empty.
		try {
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty, do nothing
			} else if (leftArray == null || leftArray.length == 0) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both non-empty
				// check same instance for remove from left and right for faster array compare.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Works on lists built from the arrays so that paired elements can be removed;
				// this shrinks the pool later left elements search, and whatever remains in
				// rightList at the end is exactly the unpaired right elements.
				java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
				// Both loops run from the end, so removing the current element leaves the lower
				// indices still to be visited in place. Worked example: left [A, B], right [B2,
				// C], where B2 is the same object as B per isSameObject and C is similar to
				// neither per the element wrappers. B meets C first, fails similarObject and
				// continues, then meets B2 and both are removed. A then fails against C, finds no
				// partner and is reported left-only. C remains in rightList and is reported
				// right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					Object left = leftList.get(li);
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					boolean matchFound = false;
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Pairs that isSameObject accepts count as identical: both are dropped
						// with no attribute comparison and nothing is recorded for them.
						if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						// A compare class is chosen for each pair, because the two elements may
						// have different model interfaces under the ServiceInstance root; the same
						// class then wraps both sides.
						java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);

						compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						// comparing the real objects.
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						{
							// A dissimilar pair is skipped with continue, leaving both elements in
							// their lists, so the left element goes on to try the remaining right
							// elements and the right element stays available to later left
							// elements.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Differences found by the recursion are recorded as a match entry;
							// passing the same refMap stops a cycle back to a pair already in
							// progress.
							com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same type-relation follow-up as in compareAttribute_orgEntity,
								// except that findings go into arrayCmp as match entries rather
								// than under a named attribute.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// check subclass attributes.
									rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// have to check all subtype, until we hit
										// leftActualClass
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											// walk up the interface hierarchy of the subclass
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else { // not equal, check further on this supers[i] level
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														}
													} else {
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// check non-null attr and done, or keep continue
													if (diff) {
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}

											}

										}

									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// check subclass attributes.
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// will have to check all subtype, until we hit
										// rightActualClass
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											// walk up the interface hierarchy of the subclass
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else { // not equal, check further on this supers[i] level
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														}
													} else {
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// check non-null attr and done, or keep continue
													if (diff) {
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}

											}

										}

									}
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Left side first: if it reports a set attribute, the break
									// leaves the switch before the right side is looked at.
									leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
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
								}
							}
						}
						// we have found similar instance, we will do the compare for remove list
						// compare either way in left or right is no longer necessary
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Reached for every similar pair, whether or not differences were found,
						// so removing both ends the search for this left element and stops the
						// right element from being paired again.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left element with neither an identical nor a similar partner is reported
					// as present only on the left; the ServiceInstanceCompare wrapper only passes
					// its object on to the result.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// for right list, to be processed as rightOnly results.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// Every element still in rightList was never claimed by a left element, so
					// each is reported as present only on the right.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure here, such as a reflective lookup error or a ClassCastException on an
			// element of another type, abandons the rest of the pairing, but whatever arrayCmp
			// already holds is still attached below.
			logger.error(e.toString(), e);
		}
		// Attaching only non-empty results keeps matching arrays out of results entirely.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from the has flag; when both sides have XA, the values are compared by the
	 * text String.valueOf gives for them, so values with equal text count as no change even when
	 * they are different objects. Example: left present and right absent records (left XA, null).
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = XA");
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-text comparison as XA, reported under XD.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = XD");
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name: an unset flag or a null value counts as absent, and the left
	 * value's equals decides a change.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasAddressScope()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasAddressScope()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes only from hasAdminState, and hasNotNullAttr likewise treats the flag alone as
	 * a set attribute. When both sides have it, values compared by != that differ record both
	 * values.
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getAdminState(), null));
				} else if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = adminState");
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-then-!= scheme, reported under bidiFlag; an unset flag on one side records that side as
	 * null.
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getBidiFlag(), null));
				} else if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under bidiFormat.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasBidiFormat()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasCmdbSource()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has check, so the getter's own result decides absence: null on both sides
	 * records nothing, and null on one side records that side as null. hasNotNullAttr treats this
	 * attribute the same way.
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under description.
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasDescription()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasDescription()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = description");
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasHierarchyDomain()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasHierarchyType()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under label.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasLabel()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasLabel()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = label");
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read directly from the getter with no has check, so a null return is the
	 * only form of absence.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

	}

	/**
	 * Flag-then-!= scheme as for the registration times, reported under lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLastStoredTime(), null));
				} else if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under locationTag.
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasLocationTag()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasLocationTag()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Absence rules as for name, reported under sourceToken.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
			Object left = null, right = null;
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).hasSourceToken()) {
				left = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).hasSourceToken()) {
				right = ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience entry that starts a fresh TwoDimensionalMap, so no pair counts as already
	 * compared; every nested comparison started from here shares that one map.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Returns a result whose nested entries name each attribute that differs. The steps run in
	 * order: look up both model interfaces and log, check refMap for the pair, populate
	 * attributes, register the new result in refMap, cast the argument, then run the attribute
	 * methods, each appending to the same result.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		// These introspection calls sit outside any try, so an empty wrapper on either side makes
		// compareObject throw to its caller instead of returning a result.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// circular ref: this pair has already been compared

		if (refMap.get(this, o) != null) {
			// A pair found in refMap gets a fresh result for its two objects rather than the
			// stored one, and no attributes are compared again, which ends recursion on reference
			// cycles.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// force populating attributes before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The result is stored in refMap before any attribute is compared, so a nested comparison
		// that reaches this same pair again finds it and returns early instead of recursing
		// without end.
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare obj;
		try {
			// An argument of another wrapper class ends the comparison with no attribute compared;
			// the result stays registered in refMap.
			obj = (com.seldelor.comparison.topology.app.db.oracle.OracleParameterCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// The order of these calls sets the order in which entries are added to results. Each
		// method catches its own exceptions, so a failure in one attribute does not skip the later
		// ones.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
		return results;
	}

	/**
	 * Returns true at the first attribute that counts as set, checking in the same order
	 * compareObject compares them, and false if none does. Reference attributes need both the has
	 * flag and a non-null value, and serviceInstances also needs a non-empty array. The
	 * registration times, adminState, bidiFlag and lastStoredTime count on the flag alone;
	 * createdBy and lastModifiedBy count when the getter returns non-null. An exception is logged
	 * and yields false. The type-relation checks call this on a wrapper to decide whether a more
	 * specific model type carries data.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject());
		try {
			// foundNotNullAttr = true if find a non-null attribute
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getName());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasValue()) {
				logger.trace("value=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getValue());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getServiceInstances());
				// The conditional avoids dereferencing a null array just to log its length.
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getServiceInstances().length));
				// A present but empty array does not count as set, matching
				// compareAttribute_serviceInstances, which treats empty and absent arrays alike.
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getServiceInstances() != null && ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// No has check here: createdBy counts as set whenever its getter returns non-null.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.db.oracle.OracleParameter) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute counted as set or after a caught exception; every
		// assignment of true is followed at once by a return, so the value here is false.
		return foundNotNullAttr;
	}
}
