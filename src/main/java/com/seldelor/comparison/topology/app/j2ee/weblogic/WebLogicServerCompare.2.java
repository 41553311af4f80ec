package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two WebLogicServer model objects. Each compareAttribute_ method adds a
 * nested result, keyed by the attribute name, only when the two sides differ.
 */
public class WebLogicServerCompare extends J2EEServerCompare 
{
    private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

	//--------------------------------------------------------------------------
	// comparison of object attributes

	/**
	 * Compare the object's SSL Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_SSL(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
			// The getter is read only when the has-check is true, so an unset SSL attribute is
			// treated as null on that side.
			if ( ((WebLogicServer)getOriginalObject()).hasSSL() ) {
				left = (Object) ((WebLogicServer)getOriginalObject()).getSSL();
                    logger.debug("left="+left);
			}
			if ( ((WebLogicServer)obj.getOriginalObject()).hasSSL() ) {
				right = (Object) ((WebLogicServer)obj.getOriginalObject()).getSSL();
                    logger.debug("right="+right);
			}

			// When only one side has SSL, the whole object is recorded against null rather than
			// compared field by field.
			if (left == null && right != null) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = SSL");
				results.addNestedResults("SSL", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = SSL");
				results.addNestedResults("SSL", new ObjectCompareResults(left, null) );
			}
			else if (left == null && right == null) {
				// both unset: nothing to compare
			}
			else if (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
				// same object: nothing to compare
			}
			else {
				// Go further to compare the 2 SSL objects
			 	ICompare compareLeft = null;
				ICompare compareRight = null;
				ObjectCompareResults r = null;
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( (Object)left );
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( (Object)right );

				// The two actual model interfaces are passed together with the SSL settings type
				// name. The returned map supplies the compare case and the comparator class to
				// use.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings" );
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the map is read, so the map is expected to hold exactly
				// one compare case. An empty map throws here, and the catch below only logs it,
				// leaving no SSL result.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Each side gets its own comparator instance bound to that side's object.
				// compareObject is then called on the left one with the right one as its argument.
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject( (ModelObject)left );
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject( (ModelObject)right );
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute SSL");
                // The attribute values are compared first. Any difference there is reported and
                // ends the method, so the class-type checks in the switch run only when both SSL
                // objects hold equal values.
                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if ( !r.isEmpty() ) {
                    results.addNestedResults("SSL", r );
					return;
		        }

				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;

				// The case numbers match the log messages below: 1 means same type, 2 means left
				// is the supertype, 3 means right is the supertype, 4 means sibling types, 5 means
				// a null case, and 6 means an unsupported relation.
				switch (compareCase.intValue())  {
				 	case 1:
						logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
						break;
					case 2:
						logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject( (ModelObject)right );
				 		// The right object is a subtype. If it carries non-null attributes that
				 		// the supertype comparison could not see, the two objects really differ,
				 		// and the type mismatch is reported with the value results in r.
				 		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root is the left, more general type. The right type's interfaces
							// are climbed until they reach it.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							int i;

							// This loop walks up the right object's interface chain toward the
							// left type. It stops when an interface equals the root, when the last
							// interface at a level is not assignable to the root, or when a level
							// reports non-null attributes.
							while ( ctd ) {
								// NOTE: we have to follow down the inheritance chain
								// so as not to skip any attribute:

								// the specified class implements 1 or more interfaces
								// java.lang.Class.getInterfaces() returns an array of Class objects that represent all
								// the interfaces implemented by the class or interface represented by this Class object.
								Class[] supers = sClass.getInterfaces();

								for (i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());

									// java.lang.Class.getName - Returns the name of the entity represented by this Class object
									// as a String.
									if ( supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									// A false check here only moves on to the next interface at
									// this level. The walk is stopped only when the last one
									// fails, so any assignable interface earlier in the array
									// keeps the search going.
									if ( !rootCls.isAssignableFrom(sClass) )  // also covers the case where we're done - reached root
									{
										if (i == supers.length-1) {
											logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
											ctd = false;
										}
									}
									else  // within inheritance level
									{
										// This checks the right object through the comparator of
										// this intermediate interface. Attributes declared between
										// the actual class and the root are then seen even if the
										// leaf comparator did not report them.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject( (ModelObject)right );
								 		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// diff may still be true from a check made at this interface
									// or at an earlier level. Either way, the class-type
									// difference is recorded once and the loop ends.
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("SSL", r  );
										ctd = false;
										break;
									}
								} // for Class[] supers loop
							} // while loop
						} // else - subclass attr are empty
						break;
					case 3:
						logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject( (ModelObject)left );
				 		// This mirrors case 2 with the sides swapped: the left object is the
				 		// subtype, and its extra attributes decide whether the type mismatch is
				 		// reported.
				 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root here is the right type, and the left object's interfaces
							// are climbed toward it.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							int i;

							while ( ctd ) {
								// NOTE: we have to follow down the inheritance chain
								// so as not to skip any attribute:

								// the specified class implements 1 or more interfaces
								// java.lang.Class.getInterfaces() returns an array of Class objects that represent all
								// the interfaces implemented by the class or interface represented by this Class object.
								Class[] supers = sClass.getInterfaces();

						        for (i=0; i<supers.length; i++) {

									logger.trace("supers["+i+"] name: " + supers[i].getName());

									// java.lang.Class.getName - Returns the name of the entity represented by this Class object
									// as a String.
									if ( supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
										ctd = false;
										break;
									}
									sClass = supers[i];

									if ( !rootCls.isAssignableFrom(sClass) )  // also covers the case where we're done - reached root
									{
										if (i == supers.length-1) {
											logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
											ctd = false;
										}
									}									
									else  // within inheritance level
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( (ModelObject)left );
								 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("SSL", r  );
										ctd = false;
										break;
									}
								} // for Class[] supers loop
							} // while loop
						}	  // else - subclass attr are empty

						break;
					case 4:
						logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
						// For sibling types each side is checked with its own comparator, the left
						// first. The right is checked only when the left has no non-null
						// attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject( (ModelObject)left );
				 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if ( diff ) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if ( diff  ) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								results.addNestedResults("SSL", r  );
							}
							else {
								// Both sides have equal shared values and no extra attributes, so
								// no difference is recorded; the case is only logged.
								logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
							}
						}
						break;
					case 5:
						logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
						break;
					case 6:
						logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
						break;
				} // switch
 		   	} // else if
		}
		catch ( Exception e ) {
		    // Any failure, such as reflection, casting or an empty case map, is logged and
		    // swallowed. Results added before the failure remain in results.
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's TGIOPEnabled Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_TGIOPEnabled(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
        	boolean left = ((WebLogicServer)getOriginalObject()).hasTGIOPEnabled();
        	boolean right = ((WebLogicServer)obj.getOriginalObject()).hasTGIOPEnabled();
        	// When neither side has the flag set, nothing is recorded. When only one side has it,
        	// the missing side is recorded as null. Values are compared only when both sides have
        	// it.
        	if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled()) );
				}
				else if ( left && !right ) {
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getTGIOPEnabled(), null) );
				}
				else if ( ((WebLogicServer)getOriginalObject()).getTGIOPEnabled() !=
			            ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled() ) {
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = TGIOPEnabled");
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getTGIOPEnabled(),
                                ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled() ) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's ZACEnabled Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_ZACEnabled(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
        	boolean left = ((WebLogicServer)getOriginalObject()).hasZACEnabled();
        	boolean right = ((WebLogicServer)obj.getOriginalObject()).hasZACEnabled();
        	// This follows the same presence rules as TGIOPEnabled: values are compared only when
        	// both sides have the flag.
        	if ( left || right ) {
	        	if ( !left && right ) {
	                	results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getZACEnabled()) );
	        	}
	        	else if ( left && !right ) {
	                	results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getZACEnabled(), null) );
	        	}
				else if ( ((WebLogicServer)getOriginalObject()).getZACEnabled() !=
			            ((WebLogicServer)obj.getOriginalObject()).getZACEnabled() ) {
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = ZACEnabled");
					results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getZACEnabled(),
                                ((WebLogicServer)obj.getOriginalObject()).getZACEnabled() ) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's ZACPublishRoot Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_ZACPublishRoot(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((WebLogicServer)getOriginalObject()).hasZACPublishRoot() ) {
				left = (Object) ((WebLogicServer)getOriginalObject()).getZACPublishRoot();
				logger.debug("left="+left);
			}
			if ( ((WebLogicServer)obj.getOriginalObject()).hasZACPublishRoot() ) {
				right = (Object) ((WebLogicServer)obj.getOriginalObject()).getZACPublishRoot();
                    logger.debug("right="+right);
			}
			// An unset value on either side is recorded as null, and two unset values produce no
			// result.
			if (left != null || right != null) {
				if (left == null) {
    				results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(null, right) );
				}
				else if (right == null) {
					results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(left, null) );
				}
				else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = ZACPublishRoot");
					results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(left, right) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

}
