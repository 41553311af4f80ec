/*
 * Wraps an SMSServerProcess model object so it can be compared with another one, producing a tree
 * of ObjectCompareResults. compareObject first collects the results of the inherited
 * RuntimeProcessCompare checks, then adds entries for the SMSServer reference and the name
 * attribute, with a TwoDimensionalMap of compared pairs passed along to stop repeated work. The
 * nested SMSServer value is compared through compare objects built by reflection from class names
 * that CompareUtil returns. In the class-type cases, hasNotNullAttr decides whether values that
 * compare equal still count as a difference. similarObject matches two processes by PID, falling
 * back to managedSystemName, while equals and hashCode both rest on the guid of the wrapped
 * object.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SMSServerProcessCompare extends RuntimeProcessCompare {
    /**
     * Shared by every instance; the debug and trace messages below are built by string
     * concatenation, so the getters inside them run even when those levels are off.
     */
    private static Logger logger = LogFactory.getLogger(SMSServerProcessCompare.class);
    /**
     * The wrapped object being compared; it is null until the one-argument constructor or
     * setOriginalObject sets it, and most methods below cast it back to SMSServerProcess.
     */
    private SMSServerProcess originalObject = null;

    public SMSServerProcessCompare (SMSServerProcess obj) {
        originalObject = obj;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before any comparison, as
     * the nested comparisons below do for each compare class they create by name.
     */
    public SMSServerProcessCompare () {
    }

    /** init compare object by setting the original object.
     * @param mo original object of type ModelObject
     */
    public void setOriginalObject (ModelObject mo) {
        // Throws ClassCastException if mo is not an SMSServerProcess; a null mo is accepted and
        // stored.
        originalObject=(SMSServerProcess)mo;
    }

    /**  get the original object for the compare operation.
     * @return the original object with the type of <code>ModelObject</code>.
     */
    public ModelObject getOriginalObject() {
        return (ModelObject)originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid. A non-ICompare
     * argument, a null original on either side or a null guid on this side throws inside the try
     * and yields false, so the method never throws.
     */
    public boolean equals(Object o) {
        boolean result = false;

        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            result = (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e) {
        }
        return result;
    }

    /**
     * Kept consistent with equals by hashing the same guid; when the original or its guid is null,
     * the superclass hash is used instead.
     */
    public int hashCode() {
        int result = 0;
        try {
            ModelObject thisOrig = this.getOriginalObject();
            result = thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            result = super.hashCode();
        }
        return result;
    }

    /**
     * Falls back to the superclass text when the original object or its guid cannot be read.
     */
    public String toString() {
        String result = null;
        try {
            result =  getClass().getName() +  " of guid:"+getOriginalObject().getGuid();
        }
        catch (Exception e) {
            result = super.toString();
        }
        return result;
    }

    /**
     * Returns true as soon as one identifying attribute matches: PID is tried first, then
     * managedSystemName. Each test needs the attribute present on both sides; if it is missing on
     * either side, differs, or its access throws (for example when obj does not wrap an
     * SMSServerProcess), that test fails and the next one runs. Example: PIDs 10 and 12 fail the
     * first test, then names "hostA" and "hostA" make the result true.
     */
    public boolean similarObject(ICompare obj) {
        boolean result = false;
        boolean notSimilar = false;

        // A null argument is never similar.
        if (obj == null) {
            return result;
        }
// check attribute to see if similar exists.
        try {
	        // This debug line also runs the getGuid calls. A failure there is logged and
	        // the comparison still continues.
	        logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }

		logger.debug("attribute name: PID");
        if ( ! notSimilar) {
           try {
               boolean left = ((SMSServerProcess)this.getOriginalObject()).hasPID();
               boolean right = ((SMSServerProcess)obj.getOriginalObject()).hasPID();
               if (left && right) {
                   if ( ((SMSServerProcess)this.getOriginalObject()).getPID() != ((SMSServerProcess)obj.getOriginalObject()).getPID() ) notSimilar = true;
                   else logger.debug("left=" + ((SMSServerProcess)this.getOriginalObject()).getPID() + "; right=" + ((SMSServerProcess)obj.getOriginalObject()).getPID());

               }
               else notSimilar = true;
           }
           catch (Exception ex) {
               logger.error(ex.toString(),ex);
               notSimilar = true;
           }
           logger.debug("notSimilar="+notSimilar);
        }
        // A PID match settles the result; otherwise the flag is reset so the managedSystemName
        // test starts fresh.
        if ( ! notSimilar) return true;
        else notSimilar = false;

		logger.debug("attribute name: managedSystemName");
        if ( ! notSimilar) {
           try {
               Object left = null;
               Object right = null;
               if (((SMSServerProcess)this.getOriginalObject()).hasManagedSystemName()) {
                   left = ((SMSServerProcess)this.getOriginalObject()).getManagedSystemName();
           logger.debug("left="+left);
               }
               if (((SMSServerProcess)obj.getOriginalObject()).hasManagedSystemName()) {
                   right = ((SMSServerProcess)obj.getOriginalObject()).getManagedSystemName();
           logger.debug("right="+right);
               }

               if (left != null && right != null) {
                    // Compared with equals, so two distinct objects holding equal values count as
                    // the same name.
                    notSimilar = (left.equals(right)) ? false : true;
               }
               else notSimilar = true;
           }
           catch (Exception ex) {
               logger.error(ex.toString(),ex);
               notSimilar = true;
           }
           logger.debug("notSimilar="+notSimilar);
        }
        if ( ! notSimilar) return true;
        else return false;
    }

    /**
     * Records a nested result under "SMSServer" when the two referenced servers differ. Absence on
     * one side is reported with null on that side, and absence on both adds nothing. When both are
     * present, the values are compared recursively. If that finds no difference, the class-type
     * case from CompareUtil decides whether the two servers still differ by type. Any exception is
     * logged and ends the method, keeping whatever was already added.
     */
    void compareAttribute_SMSServer(SMSServerProcessCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
           try {
               Object left = null;
               Object right = null;
               if (((SMSServerProcess)this.getOriginalObject()).hasSMSServer()) {
                   left = ((SMSServerProcess)this.getOriginalObject()).getSMSServer();
           logger.debug("left="+left);
               }
               if (((SMSServerProcess)obj.getOriginalObject()).hasSMSServer()) {
                   right = ((SMSServerProcess)obj.getOriginalObject()).getSMSServer();
           logger.debug("right="+right);
               }

               if (left == null && right != null) {
	               	logger.debug("com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare - Diff = SMSServer");
					results.addNestedResults("SMSServer", new ObjectCompareResults(null, right));
               }
               else if (left != null && right == null) {
	               	logger.debug("com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare - Diff = SMSServer");
					results.addNestedResults("SMSServer", new ObjectCompareResults(left, null));
               }
               else if (left != null || right != null) {
                   // When CompareUtil.isSameObject reports the two values as the same, nothing is
                   // recorded and no compare objects are built.
                   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		   			Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
		   			Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);

		   			// The returned map pairs a compare-case number with the compare class name
		   			// used for both sides; only the first key the iterator yields is read.
		   			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
		   			Set keys = compareClassInfo.keySet();
		   			Iterator iter = keys.iterator();
		   			Integer compareCase = (Integer)(iter.next());

		   			String compareClassName = (String)compareClassInfo.get(compareCase);
		   			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

		            // Both sides are wrapped with the same compare class so compareObject gets a
		            // matching type, and refMap is passed through so the nested comparison shares
		            // the record of compared pairs.
		            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		            compareLeft.setOriginalObject((ModelObject)left);

		            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		            compareRight.setOriginalObject((ModelObject)right);
			       	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

			      	logger.debug("****** calling compareObject for attribute SMSServer");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is a value difference and is recorded directly. An empty
					// one still leaves open whether the classes differ, which the switch settles
					// by case number.
					if (!r.isEmpty()) {
				        results.addNestedResults("SMSServer", r);
			        }
		   			else {
		   				boolean diff = false;
		   				String leftCompareClassName = null;
		   				String rightCompareClassName = null;

		   				// The case meanings come from the debug messages: 1 same class, 2 left is
		   				// the supertype, 3 right is the supertype, 4 sibling types, 5 a null side,
		   				// 6 an unsupported relation.
		   				switch (compareCase.intValue()) {
		   					case  1:
				 				{
		  							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								}
			   				break;

		   					case  2:
				 				{
		  							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		  							// The right value is wrapped with the compare class for its
		  							// own concrete interface. In this class, hasNotNullAttr looks
		  							// only at the attributes a compare class declares itself, so a
		  							// non-null one marks a type difference, added to r under
		  							// "Object Class Type".
		  							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								    compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 			results.addNestedResults("SMSServer", r);
									}
									else {
										// Otherwise, the interfaces above the right type are
										// walked toward the left type. Each interface that is a
										// subtype of the left type gets its own attribute check;
										// one that is not is skipped, and skipping the last one
										// stops the walk. Reaching the left type itself stops it
										// with a warning. If a pass ends without a stop, the loop
										// repeats from the last interface examined.
										Class sClass = rightActualClass;
        								logger.trace("sClass name: " + sClass.getName());

								   		Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;

								   		while (ctd) {
							        		Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
			      								logger.trace("supers[" + i + "] name: " + supers[i].getName());

							   					if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												else {
							   						sClass = supers[i];
							   						// Example: with interfaces [A, B] where only B
							   						// extends the left type, A is skipped because it is
							   						// not last. B's compare class then checks the right
							   						// value, and if that finds nothing, the next pass
							   						// reads B's interfaces.
							   						if ( ! rootCls.isAssignableFrom(sClass)) {
							    						if (i == supers.length-1) {
							    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
						    							}
							    						continue;
							    					}
													else {
					  									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    				compareRight.setOriginalObject((ModelObject)right);
									    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 												results.addNestedResults("SMSServer", r);
														ctd = false;
														break;
												   	}
												}
						        			}
					        			}
									}
				 				}
			   				break;
		   					case  3:
				 				{
		  							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		  							// Mirror of case 2 with the roles swapped: the left value is
		  							// the more specific one, so its attributes are checked and the
		  							// walk climbs from the left type toward the right type.
		  							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 								results.addNestedResults("SMSServer", r);
									}
									else {
										Class sClass = leftActualClass;
        								logger.trace("sClass name: " + sClass.getName());

								   		Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;

								   		while (ctd) {
							        		Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
			      								logger.trace("supers[" + i + "] name: " + supers[i].getName());

							   					if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												else {
							   						sClass = supers[i];
						   							if ( ! rootCls.isAssignableFrom(sClass)) {
							    						if (i == supers.length-1) {
							    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
						    							}
							    						continue;
							    					}
													else {
					  									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 												results.addNestedResults("SMSServer", r);
														ctd = false;
														break;
												   	}
												}
						        			}
					        			}
									}
				 				}
			   				break;
		   					case  4:
		  						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		  						// Neither type contains the other, so each side is checked through
		  						// its own compare class. The right is checked only if the left
		  						// shows nothing, and finding nothing on both sides is logged as
		  						// unexpected without recording a difference.
		  						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 								results.addNestedResults("SMSServer", r);
									}
									else {
	  									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 									results.addNestedResults("SMSServer", r);
									   	}
		   								else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		   								}
									}
			   				break;
		   					case  5:
					 				{
										// Null values are handled before the switch is reached, so
										// this case only logs.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			   						}
			   				break;
		   					case  6:
					 				{
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			   						}
			   				break;
				    	}
	        		}
                   }
               }
           }
           catch (Exception ex) {
               // An exception here, including a failed class load or instantiation, stops this
               // attribute only; compareObject still goes on to the name attribute.
               logger.error(ex.toString(),ex);
           }
        }
    /**
     * Compares the name attribute with equals and records a PrimitiveCompareResults under "name"
     * for any difference, with null standing for an absent side. Exceptions are logged and add
     * nothing for this attribute.
     */
    void compareAttribute_name(SMSServerProcessCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
           try {
               Object left = null;
               Object right = null;
               if (((SMSServerProcess)this.getOriginalObject()).hasName()) {
                   left = ((SMSServerProcess)this.getOriginalObject()).getName();
           logger.debug("left="+left);
               }
               if (((SMSServerProcess)obj.getOriginalObject()).hasName()) {
                   right = ((SMSServerProcess)obj.getOriginalObject()).getName();
           logger.debug("right="+right);
               }

               if (left == null && right == null) {
                          // both absent: nothing to record
               }
               else if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
               }
               else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
               }
               else if (!left.equals(right)) {
	               	logger.debug("com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare - Diff = name");
				   results.addNestedResults("name", new PrimitiveCompareResults(left, right));
               }
           }
           catch (Exception ex) {
               logger.error(ex.toString(),ex);
           }
        }
    /**
     * Starts a comparison with an empty record of compared pairs.
     */
    public ObjectCompareResults compareObject (ICompare o,
                                                boolean includeDynamic,
                                                boolean includeDeep) {

         return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Runs the inherited comparison first, then adds this class's two attributes to the same
     * results object, SMSServer before name.
     */
    public ObjectCompareResults compareObject (ICompare o,
                                                boolean includeDynamic,
                                                boolean includeDeep,
                                                TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
           		logger.debug("****** compareObject called for this object " + leftActualClassName+" of guid "+(thisOriginalObject.getGuid())+"  and that object "+rightActualClassName+" of guid "+(thatOriginalObject.getGuid()));
        }
        catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }

		// If refMap already has an entry for this pair, an ObjectCompareResults holding just the
		// two originals is returned and no attribute is compared again.
		if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());
        }

		// Called on both originals before any attribute is read; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SMSServerProcessCompare obj;
        try {
        	// When o is not an SMSServerProcessCompare, only the inherited results are returned
        	// and neither attribute of this class is compared.
        	obj = (SMSServerProcessCompare) o;
        }
        catch (Exception ex) {
           	return results;
        }

        compareAttribute_SMSServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether the wrapped object has at least one of the attributes declared here,
     * SMSServer or name, present and non-null. Inherited attributes are not checked, and both
     * flags are ignored. The class-type cases in compareAttribute_SMSServer call this on compare
     * objects to decide whether equal values still differ by type. An exception is logged and
     * yields false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,
                                          boolean includeDeep ) {
    	boolean foundNotNullAttr = false;

    	getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SMSServerProcess)this.getOriginalObject());
		try {
			// Returns at the first non-null attribute, so name is read only when SMSServer is
			// absent or null.
			if (((SMSServerProcess)this.getOriginalObject()).hasSMSServer()) {
				logger.trace("SMSServer="+((SMSServerProcess)this.getOriginalObject()).getSMSServer());
				if (((SMSServerProcess)this.getOriginalObject()).getSMSServer() != null) {
					foundNotNullAttr = true;
					logger.trace("SMSServer is not null");
					return foundNotNullAttr;
				}
			}

			if (((SMSServerProcess)this.getOriginalObject()).hasName()) {
				logger.trace("name="+((SMSServerProcess)this.getOriginalObject()).getName());
				if (((SMSServerProcess)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception ex) {
			logger.error(ex.toString(),ex);
		}
		return foundNotNullAttr;
	}
}
