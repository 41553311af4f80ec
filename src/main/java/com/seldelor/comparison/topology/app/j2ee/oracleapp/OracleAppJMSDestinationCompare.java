package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two OracleAppJMSDestination objects attribute by attribute and adds those four
 * attributes to what J2EEResourceCompare reports.
 */
public class OracleAppJMSDestinationCompare extends J2EEResourceCompare {

	// class-instance variables
	private static Logger logger = LogFactory.getLogger(OracleAppJMSDestinationCompare.class);
	
	// instance variables
	
	private OracleAppJMSDestination originalObject = null;

	/**
	 * Constructor
	 * @param originalObject the OracleAppJMSDestination handled by this compare object
	 */
	public OracleAppJMSDestinationCompare(OracleAppJMSDestination originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Default Constructor
	 */
	public OracleAppJMSDestinationCompare() {
	}
	
	/**
	 * Compare objects get instantiated via dynamic class loading using <code>
	 * Class.forName()</code>
	 *
	 * @param mo ModelObject to set for this compare object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Objects of any other model type throw ClassCastException here, because every accessor in
		// this class casts to OracleAppJMSDestination.
		originalObject = (OracleAppJMSDestination) mo;
	}

	/**
	 * Gets the model object for this compare object
	 *
	 * @return ModelObject contained by this compare object
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * An object is equal to another object if they both have the same guid
	 *
	 * @param o an Object to compare
	 * @return true if o is the same as this object
	 */
	@Override
	public boolean equals(Object o) {
		// Equality rests on guid alone. A non-ICompare argument, a null argument, or a missing
		// original object or guid gives false instead of throwing.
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
	 * Calculate a hashcode based on the original object's guid if possible
	 *
	 * @return the hashcode for this compare object
	 */
	@Override
	public int hashCode() {
		// The hash comes from the same guid that equals uses, so equal compare objects hash alike.
		// Without a guid, it falls back to the identity hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {

			return super.hashCode();

		}
	}

	/**
	 * A printable string for an instance of this compare object
	 *
	 * @return a printable string for this compare object's model object
	 */
	@Override
	public String toString() {
		try {
			// The debug lines that log a compare object rely on this form. Without a guid it falls
			// back to Object.toString().
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. Any other argument whose original object is not an
		// OracleAppJMSDestination throws in the block below.
		if (obj == null) return (false);
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		String attrName = null;
		boolean notSimilar = false;

		// objects are similar only if both names are set and equal
		attrName = "name";
		logger.debug("attribute name: " + attrName);
			if(!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				// -----------------------
				// Get attribute from left
				// -----------------------

				if (((OracleAppJMSDestination) getOriginalObject()).hasName()) {
					left = ((OracleAppJMSDestination) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				// ------------------------
				// Get attribute from right
				// ------------------------

				if (((OracleAppJMSDestination) obj.getOriginalObject()).hasName()) {
					right = ((OracleAppJMSDestination) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// --------------------------------------------------
				// Compare left and right, record result if different
				// --------------------------------------------------
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {	// one of them is null
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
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


	// --------------------------------------------------
	// For attribute destinationDomain
	// --------------------------------------------------

	void compareAttribute_destinationDomain(OracleAppJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// -----------------------
			// Get attribute from left
			// -----------------------

			if (((OracleAppJMSDestination) getOriginalObject()).hasDestinationDomain()) {
				left = ((OracleAppJMSDestination) getOriginalObject()).getDestinationDomain();
				logger.debug("left=" + left);
			}

			// ------------------------
			// Get attribute from right
			// ------------------------

			if (((OracleAppJMSDestination) obj.getOriginalObject()).hasDestinationDomain()) {
				right = ((OracleAppJMSDestination) obj.getOriginalObject()).getDestinationDomain();
				logger.debug("right=" + right);
			}
			// --------------------------------------------------
			// Compare left and right, record result if different
			// --------------------------------------------------
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("destinationDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("destinationDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare - Diff = destinationDomain");
						results.addNestedResults("destinationDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// --------------------------------------------------
	// For attribute destinationName
	// --------------------------------------------------

	void compareAttribute_destinationName(OracleAppJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// -----------------------
			// Get attribute from left
			// -----------------------

			if (((OracleAppJMSDestination) getOriginalObject()).hasDestinationName()) {
				left = ((OracleAppJMSDestination) getOriginalObject()).getDestinationName();
				logger.debug("left=" + left);
			}

			// ------------------------
			// Get attribute from right
			// ------------------------

			if (((OracleAppJMSDestination) obj.getOriginalObject()).hasDestinationName()) {
				right = ((OracleAppJMSDestination) obj.getOriginalObject()).getDestinationName();
				logger.debug("right=" + right);
			}
			// --------------------------------------------------
			// Compare left and right, record result if different
			// --------------------------------------------------
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("destinationName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("destinationName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare - Diff = destinationName");
						results.addNestedResults("destinationName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// --------------------------------------------------
	// For attribute jmsServer - attribute type - OracleAppJMSServer
	// --------------------------------------------------
	void compareAttribute_jmsServer(OracleAppJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;

			// -----------------------
			// Get attribute from left
			// -----------------------

			if (((OracleAppJMSDestination) getOriginalObject()).hasJmsServer()) {
				left = ((OracleAppJMSDestination) getOriginalObject()).getJmsServer();
				logger.debug("left=" + left);
			}

			// ------------------------
			// Get attribute from right
			// ------------------------

			if (((OracleAppJMSDestination) obj.getOriginalObject()).hasJmsServer()) {
				right = ((OracleAppJMSDestination) obj.getOriginalObject()).getJmsServer();
				logger.debug("right=" + right);
			}
			// ------------------------------------------
			// one is null, the other is not, so diff
			// ------------------------------------------
			if (left == null && right != null) {

				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare - Diff = jmsServer");
				results.addNestedResults("jmsServer", new ObjectCompareResults(null, right));


			} else if (left != null && right == null) {

				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare - Diff = jmsServer");
				results.addNestedResults("jmsServer", new ObjectCompareResults(left, null));

				// ------------------------------------------
				// Both of them are not null.
				// ------------------------------------------
			} else if(left != null || right != null){	// we know left and right are not null at this point,
				// so, we must have checked (!= null) of either one.
				// but just to be safe...

				// ------------------------------------------
				// If both not null...
				// ------------------------------------------

				boolean compareResult = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
				// When isSameObject reports the two servers as different, they are compared in
				// depth through compare objects loaded by name. When it reports them as the same,
				// no jmsServer entry is added.
				if (!compareResult) {

					Class leftActualClass, rightActualClass;
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String compareClassName = null;
					ICompare compareLeft, compareRight;
					ObjectCompareResults r;
					boolean diff;
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The case code is the first key of the map returned by getCompareClassInfo.
					// Only one entry is read. If the map is empty, next() throws, the outer catch
					// logs it and nothing is recorded for jmsServer.
					Integer compareCase = (Integer) iter.next();
					String leftCompareClassName, rightCompareClassName;
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// The compare class is found by name and built with its no-argument
					// constructor, so every compare class it names must have one and must accept
					// the object through setOriginalObject.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute jmsServer");

					// The same refMap is passed down so pairs seen at any depth are not compared
					// twice.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences found on the nested server are recorded under
					// "jmsServer". When there are none, the switch below decides whether the class
					// types alone make the servers differ.
					if (!r.isEmpty()) {
						// -----------------------------------------------------
						// There are differences for the subclass
						// ----------------------------------------------------------
						results.addNestedResults("jmsServer", r);
					} else {
						// ----------------------------------------------------------
						// No attribute differences; check whether the class types differ.
						// ----------------------------------------------------------

						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						switch (compareCase.intValue()) {

							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// In this case the log names the right server's type as the subclass.
							// If the right server has any non-null attribute through its own
							// compare class, a class-type entry holding both interface names is
							// added to r, and r is recorded under "jmsServer".
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("jmsServer", r);
								} else {
									// go up the inheritance hierarchy

									Class sClass = rightActualClass;
									Class[] supers;
									boolean ctd = true;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());

									// The loop walks up the right server's interfaces. It stops
									// once a compare class assignable to the left type finds a
									// non-null attribute, or once the last interface at a level is
									// not assignable to the left type.
									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// get the Compare class for super and do hasNotNullAttr
										
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											
											sClass = supers[i];

											// is sClass is sub class of rootCls, then sClass should have compatible member attribute that has
											// sClass' object as the value. Hence, use it for hasNotNullAttr; otherwise,
											// we should use the root class sClass for hasNotNullAttr
											if (!rootCls.isAssignableFrom(sClass)) {
												//check to see if we have reached the upper level limit.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false;
												}
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
																   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("jmsServer", r);
												ctd = false;
												break;
											}
										} //for
									}
								}
								break;

							// This case mirrors case 2 with the roles swapped: the left server's
							// type is the subclass in the log, and the walk starts from the left
							// interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("jmsServer", r);
								} else {
									// go up the inheritance hierarchy

									Class sClass = leftActualClass;
									Class[] supers;
									boolean ctd = true;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());

									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// get the Compare class for super and do hasNotNullAttr

											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];

											// is sClass is sub class of rootCls, then sClass should have compatible member attribute that has
											// sClass' object as the value. Hence, use it for hasNotNullAttr; otherwise,
											// we should use the root class sClass for hasNotNullAttr
											if (!rootCls.isAssignableFrom(sClass)) {
												//check to see if we have reached the upper level limit.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false;
												}
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("jmsServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Sibling types are checked left first and then right. The first side
							// with a non-null attribute records the class-type difference. If
							// neither side has one, only a warning is logged and no entry is
							// added.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("jmsServer", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("jmsServer", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

							// Cases 5 and 6 only log a warning and add no result, so the servers
							// count as equal here. Null servers were already handled before this
							// point.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");

								break;
						} //switch
					} //else
				} // same object
			} // both not null
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}


	// --------------------------------------------------
	// For attribute location
	// --------------------------------------------------

	void compareAttribute_location(OracleAppJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// -----------------------
			// Get attribute from left
			// -----------------------

			if (((OracleAppJMSDestination) getOriginalObject()).hasLocation()) {
				left = ((OracleAppJMSDestination) getOriginalObject()).getLocation();
				logger.debug("left=" + left);
			}

			// ------------------------
			// Get attribute from right
			// ------------------------

			if (((OracleAppJMSDestination) obj.getOriginalObject()).hasLocation()) {
				right = ((OracleAppJMSDestination) obj.getOriginalObject()).getLocation();
				logger.debug("right=" + right);
			}
			// --------------------------------------------------
			// Compare left and right, record result if different
			// --------------------------------------------------
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("location", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("location", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare - Diff = location");
						results.addNestedResults("location", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compare this object's attributes with another object's attributes.
	 *
	 * @param o ICompare another object to compare to
	 * @param includeDynamic <code>true</code> if the comparison should include volatile attributes, such as Performance Data, Operational Status, etc.
	 * @return ObjectCompareResults that reflects the comparison result of two objects that are compared by this compare object
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh refMap is created for each top-level call, so "already compared" pairs are
		// tracked only within one comparison tree.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * compareObject
	 *
	 * @param o ICompare
	 * @param includeDynamic boolean - if includes dynamic attributes
	 * @param refMap TwoDimensionalMap - a map that has two comparing objects in the pair to prevent recursion.
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ObjectCompareResults results;

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// check to see if the two objects have been compared before.  This prevent from recursion for many to many relnship cases.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Call the compare() method of the parent class.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// handler specific variables.
		OracleAppJMSDestinationCompare obj;

		// cast to this Object for data access
		try {
			// When o is not an OracleAppJMSDestinationCompare, only the parent's results are
			// returned and the four attributes below are not compared.
			obj = (OracleAppJMSDestinationCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		// ------------------------
		// compare attribute: destinationDomain
		// ------------------------

		compareAttribute_destinationDomain(obj, results, includeDynamic, includeDeep, refMap);
		// ----------------------------------------------------------
		// Compare attribute: destinationName
		// ----------------------------------------------------------
		compareAttribute_destinationName(obj, results, includeDynamic, includeDeep, refMap);
		// ----------------------------------------------------------
		// Compare attribute: jmsServer -- attribute type - OracleAppJMSServer
		// ----------------------------------------------------------
		compareAttribute_jmsServer(obj, results, includeDynamic, includeDeep, refMap);
		// ----------------------------------------------------------
		// Compare attribute: location
		// ----------------------------------------------------------
		compareAttribute_location(obj, results, includeDynamic, includeDeep, refMap);

		// ==========================================================
		// return the ObjectCompareResults object
		// ==========================================================
		return results;
	}



	/**
	 * check if an object has at least one non-null member attribute.
	 * If yes, return true; false otherwise.
	 *
	 * @param includeDynamic boolean
	 * @return boolean
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The attributes are checked in the order destinationDomain, destinationName, jmsServer,
		// location, and the method returns true at the first non-null one. With none set, it
		// returns false.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (OracleAppJMSDestination) getOriginalObject());
		try {


			if (((OracleAppJMSDestination) getOriginalObject()).hasDestinationDomain()) {
				logger.trace("destinationDomain=" + ((OracleAppJMSDestination) getOriginalObject()).getDestinationDomain());
				if (((OracleAppJMSDestination) getOriginalObject()).getDestinationDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("destinationDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleAppJMSDestination) getOriginalObject()).hasDestinationName()) {
				logger.trace("destinationName=" + ((OracleAppJMSDestination) getOriginalObject()).getDestinationName());
				if (((OracleAppJMSDestination) getOriginalObject()).getDestinationName() != null) {
					foundNotNullAttr = true;
					logger.trace("destinationName is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleAppJMSDestination) getOriginalObject()).hasJmsServer()) {
				logger.trace("jmsServer=" + ((OracleAppJMSDestination) getOriginalObject()).getJmsServer());
				if (((OracleAppJMSDestination) getOriginalObject()).getJmsServer() != null) {
					foundNotNullAttr = true;
					logger.trace("jmsServer is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleAppJMSDestination) getOriginalObject()).hasLocation()) {
				logger.trace("location=" + ((OracleAppJMSDestination) getOriginalObject()).getLocation());
				if (((OracleAppJMSDestination) getOriginalObject()).getLocation() != null) {
					foundNotNullAttr = true;
					logger.trace("location is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}

		return foundNotNullAttr;
	}

}
