/*
 * Compares two CMDB domain model objects attribute by attribute and records each difference as a
 * nested entry, keyed by attribute name, in an ObjectCompareResults tree. compareObject is the
 * entry point: it registers the pair in refMap, casts the other wrapper to this class, then calls
 * one compareAttribute_ method per attribute in a fixed order. Scalar attributes become
 * PrimitiveCompareResults. Single referenced objects and the synchSchedules and serviceInstances
 * arrays go to compare classes that CompareUtil names and reflection loads, and these share the
 * same refMap. similarObject decides which array elements pair up, and hasNotNullAttr reports
 * whether a wrapped object has any set attribute.
 */
package com.seldelor.comparison.domain;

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
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one CMDBDomain as the left side of a comparison; the right side is another
 * CMDBDomainCompare passed to compareObject. Results are built, not thrown: nearly every step
 * catches Exception, logs it and carries on, so a failing attribute simply leaves its entry out of
 * the results while the other attributes are still compared.
 */
public class CMDBDomainCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(CMDBDomainCompare.class);
	/**
	 * The wrapped domain. After the no-argument constructor it stays null until setOriginalObject
	 * is called. Methods that cast it then fail with an exception that most of them catch and log,
	 * so an unset wrapper gives empty results or false instead of a crash. The exceptions are the
	 * interface lookups at the start of compareObject, which sit outside any try.
	 */
	private CMDBDomain originalObject = null;
	/**
	 * Wraps a domain directly when the caller already knows its type; a null argument behaves like
	 * the no-argument form until setOriginalObject is called.
	 */
	public CMDBDomainCompare(CMDBDomain originalObject) {
		this.originalObject = originalObject;
	}

    /**
     * Needed for reflective creation. The Class.forName(...).newInstance() calls in this file use
     * a public no-argument constructor and then supply the object through setOriginalObject, so
     * any compare class loaded that way, this one included, must keep such a constructor.
     */
    public CMDBDomainCompare() {
    }

    /**
     * Accepts any ModelObject but casts it at once, so passing something that is not a CMDBDomain
     * throws ClassCastException here, at set time, not later in the middle of a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (CMDBDomain) mo;
    }

    /**
     * Other wrappers reach the right-hand domain through this getter, since the field is private;
     * it returns the field exactly as stored, including null.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

	/**
	 * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever compare class
	 * either wrapper is. Any failure on the way, such as o not being an ICompare, o being null, an
	 * unset original object or a null GUID on this side, lands in the catch and yields false, so a
	 * broken pair compares unequal instead of throwing.
	 */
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
	 * Keyed on the same GUID as equals, so equal wrappers share a hash code. When this side's GUID
	 * cannot be read, the identity hash from Object is used; equals on such a wrapper also fails
	 * into its catch and returns false, so the equals and hashCode contract still holds.
	 */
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
	 * Produces the text printed by the debug lines such as leftGuid=...; when the original object
	 * is null, getGuid throws and the plain Object form is used, while a null GUID just prints as
	 * null.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two domains are the same logical entry. Equal names make them similar at
	 * once; otherwise port and hostname must both be present on both sides and equal. Example:
	 * names "a" and "b", ports 80 and 80, hostnames "h" and "h" gives true; equal names with
	 * different ports also gives true; no name on one side and no port on the other gives false.
	 * Any exception during a check counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected up front; otherwise the debug line below would log an error
		// for it before every check failed.
		if (obj == null) {
			return false;
		}

		// Only for the debug trace; a failure here, such as an unset original object, is logged
		// and the checks below still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar is true once the name check has failed. An exception inside a check is
		// logged and also sets it.
		boolean notSimilar = false;
        logger.debug("attribute name: name" );
        // notSimilar was just set false, so this block runs on every call; it has the same guarded
        // shape as the hostname block below.
        if (!notSimilar) {
        	try {
        		Object left = null;
        	    Object right = null;
        		// Both sides are cast to CMDBDomain; if either wrapped object is of another type,
        		// the ClassCastException lands in the catch and counts as not similar.
        		if (((CMDBDomain) getOriginalObject()).hasName()) {
        	        left = ((CMDBDomain) getOriginalObject()).getName();
			        logger.debug("left=" + left);
        		}
        		{
        			if (((CMDBDomain) obj.getOriginalObject()).hasName()) {
        				right = ((CMDBDomain) obj.getOriginalObject()).getName();
        				logger.debug("right="+right);
        			}
        		}
        		// Both names must be present. A name missing on either side, or on both, sets
        		// notSimilar, so two unnamed domains are not similar by name and fall through to
        		// the port and hostname test.
        		if ((left != null) && (right != null)) {
        			if (!left.equals(right)) {
        	            notSimilar = true;
        			}
        		}
        		else {
        			notSimilar = true;
                }
        	}
        	catch (Exception e) {
        		// An exception while reading names is logged and treated as a name mismatch, which
        		// still lets port and hostname decide.
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar=" + notSimilar);
        }


		// A name match decides alone: port and hostname are not consulted once the names agree.
		if (!notSimilar) {
			return true;
		}

		// Cleared so the port and hostname checks start fresh after a name mismatch; without the
		// reset the guard below would skip them and every name mismatch would return false.
		notSimilar = false;
        logger.debug("attribute name: port" );

        if (!notSimilar) {
        	try {
        		// The has-flags are read first, so getPort is called only when both sides have a
        		// port; a missing port on either side makes the pair not similar.
        		boolean left = ((CMDBDomain) getOriginalObject()).hasPort();
        	    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasPort();
        	    if (left && right) {
        			// Ports are compared with !=. The debug line runs only when they match, so a
        			// mismatch leaves no left/right port values in the trace.
        			if (((CMDBDomain) getOriginalObject()).getPort() != ((CMDBDomain) obj.getOriginalObject()).getPort()) {
        	            notSimilar = true;
        			}
        			else {
				        logger.debug("left=" + ((CMDBDomain) getOriginalObject()).getPort() + "; right=" + ((CMDBDomain) obj.getOriginalObject()).getPort());
        			}
        		}
        		else {
        			notSimilar = true;
                }
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: hostname" );
        // Skipped once the port test has failed, so hostname is read only for pairs whose ports
        // already agree; both hostnames must then be present and equal by equals.
        if (!notSimilar) {
        	try {
        		Object left = null;
        	    Object right = null;
        		if (((CMDBDomain) getOriginalObject()).hasHostname()) {
        	        left = ((CMDBDomain) getOriginalObject()).getHostname();
			        logger.debug("left=" + left);
        		}
        		{
        			if (((CMDBDomain) obj.getOriginalObject()).hasHostname()) {
        				right = ((CMDBDomain) obj.getOriginalObject()).getHostname();
        				logger.debug("right="+right);
        			}
        		}
        		// Same presence rule as for names: a hostname missing on either side ends the test
        		// with not similar.
        		if ((left != null) && (right != null)) {
        			if (!left.equals(right)) {
        	            notSimilar = true;
        			}
        		}
        		else {
        			notSimilar = true;
                }
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar=" + notSimilar);
        }

		// Reached only after a name mismatch: true here means port and hostname both matched.
		if (!notSimilar) {
			return true;
		}

		else return false;
	} // end of public boolean similarObject(ICompare obj)

    /**
     * Compares defaultDomain, using the has-flags to tell absent from present and != for the
     * values. Left only gives the entry (value, null); right only gives (null, value); both
     * present gives an entry only when the values differ. Example: left has value v and right has
     * none, so the entry is (v, null).
     */
    void compareAttribute_defaultDomain(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has default domain
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasDefaultDomain();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasDefaultDomain();
			    // Nothing is added when neither side has the attribute, so an unset value on both
			    // sides is not a difference.
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("defaultDomain",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getDefaultDomain()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("defaultDomain",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getDefaultDomain(), null));
			        }
			        else {
			        	// Reached only when both sides have a value; a difference adds one entry
			        	// holding both values, left first.
			        	if (((CMDBDomain) getOriginalObject()).getDefaultDomain() != ((CMDBDomain) obj.getOriginalObject()).getDefaultDomain()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = defaultDomain");
				            results.addNestedResults("defaultDomain",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getDefaultDomain(), ((CMDBDomain) obj.getOriginalObject()).getDefaultDomain()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		    logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_defaultDomain()


     /**
      * Compares the domainScope reference. If only one side has it, the entry is an
      * ObjectCompareResults with null on the missing side; if CompareUtil.isSameObject says both
      * are the same, nothing is recorded. Otherwise a compare class for the pair is chosen and
      * run, and if it finds no difference, the type relation between the two scope interfaces
      * decides whether an "Object Class Type" entry is still added.
      */
     void compareAttribute_domainScope(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //objects may implement interface scope, compare them
        	try {
	 		    Object left = null;
	 		    Object right = null;
	    	    if (((CMDBDomain) getOriginalObject()).hasDomainScope()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getDomainScope();
	        		logger.debug("left=" + left);
	    		}
	    	    if (((CMDBDomain) obj.getOriginalObject()).hasDomainScope()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getDomainScope();
	    	        logger.debug("right=" + right);
	    	    }
		        // Presence comes from the has-flags; a has-flag that is true with a null getter
		        // result is treated the same as absent.
		        if (left == null && right != null) {
		        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = domainScope");
	            results.addNestedResults("domainScope", new ObjectCompareResults(null, right));
		        }
		        else if (left != null && right == null) {
			        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = domainScope");
		            results.addNestedResults("domainScope", new ObjectCompareResults(left, null));
		        }
		        else if (left == null && right == null)  {
		            //both are null, no difference
		            return;
	            }
		        else  {
		            //left and right are not null
			        if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
		    	        //left and right objects are not the same objects
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    	        // Model interfaces, not concrete classes, are compared:
		    	        // InterfaceIntrospector maps each object to its model interface, so the
		    	        // relation checks below work on interface hierarchies.
		    	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    	        // CompareUtil gets the two interfaces and the Scope root type name and
		    	        // returns a map from a compare case number to the compare class name to
		    	        // use. Only the first key from its iterator is read; an empty map throws
		    	        // NoSuchElementException, which the catch at the end turns into a skipped
		    	        // attribute.
		    	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.scope.Scope");
                        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                // The case number that drives the switch further down.
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = (String) compareClassInfo.get(compareCase);

		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                // Both wrappers come from the same compare class, so compareObject
		                // compares the two scopes through one view. The class needs a public
		                // no-argument constructor and must be an ICompare, or newInstance or the
		                // cast fails and the whole attribute is skipped.
		                ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject) left);
		                ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute domainScope");
		                // refMap is passed down, so a nested comparison that reaches a pair
		                // already under comparison returns at once instead of recursing again.
		                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		                // Any attribute difference found through the shared compare class is
		                // enough; the class-type checks in the switch run only when the shared
		                // view found nothing.
		                if (!r.isEmpty()) {
	                        results.addNestedResults("domainScope", r);
		                }
		                else {
			                boolean diff = false;
			        	    String leftCompareClassName = null;
			        	    String rightCompareClassName = null;

		                    // The case picks how to look for differences the shared compare class
		                    // cannot see. As the log lines name them: 1 same type, nothing more to
		                    // check; 2 left is the supertype, so right's extra attributes are
		                    // checked; 3 right is the supertype, mirrored; 4 sibling types, both
		                    // sides are checked; 5 and 6 only log a warning; any other value does
		                    // nothing.
		                    switch(compareCase.intValue())
		                    {
		                	    case 1 :
		                		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		    break;
		                	    // Right is the more specific type. If right, seen through its own
		                	    // interface's compare class, reports any set attribute, that
		                	    // counts as a difference: an "Object Class Type" entry with both
		                	    // interface names goes into r, and r is attached under
		                	    // domainScope.
		                	    case 2 :
		                		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            // let's check the subclass attr
						    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    compareRight.setOriginalObject((ModelObject) right);

						    	    // compareRight is replaced here; the shared-class wrapper is
						    	    // no longer needed because r already holds its empty result.
						    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("domainScope", r);
						    	    }
						    	    else  {
						    		    //right is a sub class of left.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
						                Class sClass = (Class) rightActualClass;
						    		    // Walks up from right's interface toward left's, one level
						    		    // per pass of the while loop. Example: right R extends M,
						    		    // M extends L, left is L. Pass one: M is not L and is
						    		    // assignable to L, so right is checked through M's compare
						    		    // class; a set attribute adds the class-type entry and
						    		    // ends the walk. Pass two: M's parent is L, the root, so a
						    		    // warning is logged and the walk ends.
						    		    logger.trace("sClass name: " + sClass.getName());
						    		    Class rootCls = Class.forName(leftActualClass.getName());
						    		    boolean keepSearching = true;

				                        while(keepSearching) {
                                            // getInterfaces returns only the direct
                                            // superinterfaces of sClass, so each pass looks
                                            // exactly one level up.
                                            Class[] supers = sClass.getInterfaces();
                                            for(int i=0;i<supers.length;i++) {

                                        		logger.trace("supers["+i+"] name: " + supers[i].getName());

								                // Reaching the root means no intermediate level
								                // reported a set attribute; the walk ends with only
								                // a warning and no entry.
								                if(supers[i].getName().equals(rootCls.getName())) {
								                	//This shouldn't be happening here.  Same object value with different object class type.
								                    //Since it's taken care of in the previous call.
									                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                keepSearching = false;
								         	        break;
								                }
								                else {
			                                        // sClass moves to this parent before the
			                                        // assignability test, so the next pass of the while
			                                        // loop starts from the last parent examined in this
			                                        // for loop.
			                                        sClass = supers[i];
								                    // Parents outside the root's hierarchy are passed
								                    // over; if the last parent is also outside it, the
								                    // walk ends with a warning.
								                    if(!rootCls.isAssignableFrom(sClass)) {
								                	    if(i==supers.length-1) {
								                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							            	            keepSearching = false;
							            	            break;
								                	    }
								                	    else continue;
								                    }
			            		                    // Right is seen through the compare class for this
			            		                    // intermediate interface, so hasNotNullAttr checks
			            		                    // that level's view of it.
			            		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			            		    	            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			            		    	            compareRight.setOriginalObject((ModelObject) right);
							    	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                        }

							                    // A set attribute at this level is recorded once, in
							                    // the same r, and ends both loops.
							                    if (diff) {
	                                                   r.addNestedResults("Object Class Type",
		                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                                results.addNestedResults("domainScope", r);
								                       keepSearching = false;
								                       break;
									                }
								                } // end of for loop
								    	    } // end of while loop
						    		    }
		                		        break;
		                	        // Mirror of case 2 with the roles swapped: left is the more
		                	        // specific type, so left is checked first through its own
		                	        // interface's compare class and then, level by level, through
		                	        // the interfaces between it and right's interface.
		                	        case 3 :
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    // let's check the subclass attr
									    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);

									    // compareLeft is replaced; r already holds the empty
									    // shared result, so only this subtype view of left matters
									    // now.
									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("domainScope", r);
									    }
									    else  {
									    	//left is a sub class of right.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
					                        Class sClass = (Class) leftActualClass;
										    logger.trace("sClass name: " + sClass.getName());
								    		Class rootCls = Class.forName(rightActualClass.getName());
									    	boolean keepSearching = true;
											// The same upward walk as in case 2, starting from
											// left's interface and stopping at right's; each pass
											// checks left through one intermediate interface.
											while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {
                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());
										            if(supers[i].getName().equals(rootCls.getName())) {
											            //This shouldn't be happening here.  Same object value with different object class type.
												        //Since it's taken care of in the previous call.
											            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											            keepSearching = false;
											   	        break;
											        }
											        else {
			                                            sClass = supers[i];
			            	 		                    if(!rootCls.isAssignableFrom(sClass)) {
													        if(i==supers.length-1) {
												                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    		                    keepSearching = false;
								    		                    break;
			                                                 }
													         else continue;
									                    }
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    	                                compareLeft.setOriginalObject((ModelObject) left);
										                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    }

										    if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                        results.addNestedResults("domainScope", r);
										        keepSearching = false;
										        break;
										    }
									    } // end of for loop
							    	} // end of while loop
							    }
		                	    break;
		                        // Neither type extends the other. Left's own-type view is checked
		                        // first and right's only when left reports nothing, so at most one
		                        // class-type entry is added. If neither side has a set attribute,
		                        // the pair is value-equal with different types and only a warning
		                        // is logged.
		                        case 4 :
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// let's check the subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("domainScope", r);
									}
									else  {
									    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								        compareRight.setOriginalObject((ModelObject) right);

									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("domainScope", r);
									    }
									    else {
			                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    }
									}
							    	break;
		                	    // Cases 5 and 6 add nothing to the results, so such a pair shows
		                	    // no difference for this attribute beyond the warning in the log.
		                	    case 5 :
		                		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		    break;
			                    case 6 :
	                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                            default : ;
		                    }
		                }
			        }
			    }
	        }
	        catch (Exception e) {
		        // A failure in lookup, reflection or the nested comparison keeps whatever was
		        // already added and skips the rest of this attribute; compareObject still runs the
		        // remaining attributes.
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_domainScope()


     /**
      * Compares hostname with equals after the has-flags. Example: left "h1" and right absent
      * gives ("h1", null); both "h1" gives nothing; "h1" against "h2" gives ("h1", "h2"). The
      * reference-valued scalar attributes further down follow the same steps.
      */
     void compareAttribute_hostname(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has hostname
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasHostname()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getHostname();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasHostname()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getHostname();
	    	        logger.debug("right=" + right);
	    		}

		        // The whole block is skipped when both values are null, so a has-flag without a
		        // value on both sides is no difference.
		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("hostname", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("hostname", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = hostname");
		                    results.addNestedResults("hostname", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_hostname()


     /**
      * Same presence-then-!= steps as defaultDomain. Example: left has value t and right has none
      * gives (t, null); both present and equal gives nothing.
      */
     void compareAttribute_lastSynchTimestamp(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has last synch time stamp
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasLastSynchTimestamp();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasLastSynchTimestamp();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("lastSynchTimestamp",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getLastSynchTimestamp()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("lastSynchTimestamp",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getLastSynchTimestamp(), null));
			        }
			        else {
			        	// Both present: != on the two getter results, with an entry only on a
			        	// mismatch.
			        	if (((CMDBDomain) getOriginalObject()).getLastSynchTimestamp() != ((CMDBDomain) obj.getOriginalObject()).getLastSynchTimestamp()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = lastSynchTimestamp");
				            results.addNestedResults("lastSynchTimestamp",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getLastSynchTimestamp(), ((CMDBDomain) obj.getOriginalObject()).getLastSynchTimestamp()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_lastSynchTimestamp()


     /**
      * Compares name by equals. The same attribute is the first test in similarObject, so for any
      * caller that pairs domains through it, a name change here means pairing falls back to port
      * and hostname.
      */
     void compareAttribute_name(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has name
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasName()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getName();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasName()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getName();
	    	        logger.debug("right=" + right);
	    		}

		        // Both null, whether from a missing has-flag or a null value, means no entry.
		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = name");
		                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_name()


     /**
      * Compares password with equals like the other scalars. The debug lines record only that a
      * value is present, while the values themselves still go into the result entry.
      */
     void compareAttribute_password(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has password
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasPassword()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getPassword();
	        		// Logs presence only, unlike the other attributes, which log the value itself.
	        		logger.debug("left password present");
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasPassword()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getPassword();
	    	        logger.debug("right password present");
	    		}

		        // Same three outcomes as the other scalars: one-sided (value, null) or (null,
		        // value), or both values when they differ.
		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("password", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("password", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = password");
		                    results.addNestedResults("password", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_password()


     /**
      * Port uses the has-flags and != like defaultDomain. Example: left 8080 and right 8081 gives
      * (8080, 8081); left 8080 and right absent gives (8080, null); both 8080 gives nothing.
      */
     void compareAttribute_port(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has port
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasPort();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasPort();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("port",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getPort()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("port",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getPort(), null));
			        }
			        else {
			        	// Both sides have a port here; the entry keeps left then right.
			        	if (((CMDBDomain) getOriginalObject()).getPort() != ((CMDBDomain) obj.getOriginalObject()).getPort()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = port");
				            results.addNestedResults("port",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getPort(), ((CMDBDomain) obj.getOriginalObject()).getPort()));
	        			}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_port()


     /**
      * rmiPort follows the same has-flag and != steps as port, under the key "rmiPort".
      */
     void compareAttribute_rmiPort(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has rmiPort
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasRmiPort();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasRmiPort();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("rmiPort",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getRmiPort()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("rmiPort",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getRmiPort(), null));
			        }
			        else {
			        	// Both present; an entry appears only when the two values differ.
			        	if (((CMDBDomain) getOriginalObject()).getRmiPort() != ((CMDBDomain) obj.getOriginalObject()).getRmiPort()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = rmiPort");
				            results.addNestedResults("rmiPort",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getRmiPort(), ((CMDBDomain) obj.getOriginalObject()).getRmiPort()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_rmiPort()


     /**
      * Same reference comparison as domainScope, with SyncQuery as the root type handed to
      * CompareUtil. orgEntity repeats the same steps too, so a change to the case handling belongs
      * in all three methods.
      */
     void compareAttribute_synchQuery(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //objects may implement interface synchQuery, compare them
        	try {
	 		    Object left = null;
	 		    Object right = null;
	    	    if (((CMDBDomain) getOriginalObject()).hasSynchQuery()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getSynchQuery();
	        		logger.debug("left=" + left);
	    		}
	    	    if (((CMDBDomain) obj.getOriginalObject()).hasSynchQuery()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getSynchQuery();
	    	        logger.debug("right=" + right);
	    	    }
		        if (left == null && right != null) {
		        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchQuery");
	            results.addNestedResults("synchQuery", new ObjectCompareResults(null, right));
		        }
		        else if (left != null && right == null) {
			        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchQuery");
		            results.addNestedResults("synchQuery", new ObjectCompareResults(left, null));
		        }
		        else if (left == null && right == null)  {
		            //both are null, no difference
		            return;
	            }
		        else  {
		            //left and right are not null
			        if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
		    	        //left and right objects are not the same objects
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    	        // The root type name tells CompareUtil which hierarchy the two interfaces
		    	        // are judged against when it picks the case.
		    	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.domain.SyncQuery");
                        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = (String) compareClassInfo.get(compareCase);

		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject) left);
		                ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute synchQuery");
		                // The result r becomes the nested entry for synchQuery; the class-type
		                // checks below add to r itself before it is attached.
		                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		                if (!r.isEmpty()) {
	                        results.addNestedResults("synchQuery", r);
		                }
		                else {
			                boolean diff = false;
			        	    String leftCompareClassName = null;
			        	    String rightCompareClassName = null;

		                    // Case numbers and steps match domainScope; only the attribute key
		                    // differs.
		                    switch(compareCase.intValue())
		                    {
		                	    case 1 :
		                		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		    break;
		                	    case 2 :
		                		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            // let's check the subclass attr
						    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    // Right is viewed through its own interface's compare class,
						    	    // replacing the shared-class wrapper built earlier.
						    	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    compareRight.setOriginalObject((ModelObject) right);

						    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("synchQuery", r);
						    	    }
						    	    else  {
						    		    //right is a sub class of left.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
						                Class sClass = (Class) rightActualClass;
						    		    logger.trace("sClass name: " + sClass.getName());
						    		    Class rootCls = Class.forName(leftActualClass.getName());
						    		    boolean keepSearching = true;

				                        // Upward walk from right's interface toward left's, one
				                        // level per pass, as in domainScope.
				                        while(keepSearching) {
                                            Class[] supers = sClass.getInterfaces();
                                            for(int i=0;i<supers.length;i++) {

                                        		logger.trace("supers["+i+"] name: " + supers[i].getName());

								                if(supers[i].getName().equals(rootCls.getName())) {
								                	//This shouldn't be happening here.  Same object value with different object class type.
								                    //Since it's taken care of in the previous call.
									                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                keepSearching = false;
								         	        break;
								                }
								                else {
			                                        sClass = supers[i];
								                    if(!rootCls.isAssignableFrom(sClass)) {
								                	    if(i==supers.length-1) {
								                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							            	            keepSearching = false;
							            	            break;
								                	    }
								                	    else continue;
								                    }
			            		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			            		    	            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			            		    	            compareRight.setOriginalObject((ModelObject) right);
							    	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                        }

							                    if (diff) {
	                                                   r.addNestedResults("Object Class Type",
		                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                                results.addNestedResults("synchQuery", r);
								                       keepSearching = false;
								                       break;
									                }
								                } // end of for loop
								    	    } // end of while loop
						    		    }
		                		        break;
		                	        case 3 :
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    // let's check the subclass attr
									    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);

									    // Left is the more specific type here, so only left's
									    // subtype attributes are looked at first.
									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("synchQuery", r);
									    }
									    else  {
									    	//left is a sub class of right.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
					                        Class sClass = (Class) leftActualClass;
										    logger.trace("sClass name: " + sClass.getName());
								    		Class rootCls = Class.forName(rightActualClass.getName());
									    	boolean keepSearching = true;
											// Upward walk from left's interface toward right's,
											// one level per pass.
											while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {
                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());
										            if(supers[i].getName().equals(rootCls.getName())) {
											            //This shouldn't be happening here.  Same object value with different object class type.
												        //Since it's taken care of in the previous call.
											            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											            keepSearching = false;
											   	        break;
											        }
											        else {
			                                            sClass = supers[i];
			            	 		                    if(!rootCls.isAssignableFrom(sClass)) {
													        if(i==supers.length-1) {
												                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    		                    keepSearching = false;
								    		                    break;
			                                                 }
													         else continue;
									                    }
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    	                                compareLeft.setOriginalObject((ModelObject) left);
										                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    }

										    if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                        results.addNestedResults("synchQuery", r);
										        keepSearching = false;
										        break;
										    }
									    } // end of for loop
							    	} // end of while loop
							    }
		                	    break;
		                        // Sibling types: left's view first, right's only if left reports
		                        // nothing.
		                        case 4 :
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// let's check the subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("synchQuery", r);
									}
									else  {
									    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								        compareRight.setOriginalObject((ModelObject) right);

									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("synchQuery", r);
									    }
									    else {
			                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    }
									}
							    	break;
		                	    // No entry for cases 5 and 6; only the warning marks them.
		                	    case 5 :
		                		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		    break;
			                    case 6 :
	                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                            default : ;
		                    }
		                }
			        }
			    }
	        }
	        catch (Exception e) {
		        // A failure anywhere above drops the rest of synchQuery, keeping any entry already
		        // added.
		        logger.error(e.toString(), e);
	        }
    } // end of void compareAttribute_synchQuery()


	/**
	 * Compares the synchSchedules arrays as unordered collections. Null and empty count as equal.
	 * When only one side has elements, each element becomes a one-sided entry. When both do, each
	 * left element pairs with a right element that is the same object or similar by the element
	 * compare class; paired elements are compared, unpaired left ones become left-only and
	 * leftover right ones right-only. All entries go into one ArrayCompareResults attached under
	 * "synchSchedules" only if it is not empty.
	 */
	void compareAttribute_synchSchedules(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the debug timing logged at the end.
        long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;
		    // Reading the arrays is guarded on its own, so a failure leaves one or both as null
		    // and the comparison below treats that side as empty.
		    try {
		    	if (((CMDBDomain) getOriginalObject()).hasSynchSchedules()) {
		    		leftArray = ((CMDBDomain) getOriginalObject()).getSynchSchedules();
		    	}
		    	if (((CMDBDomain) obj.getOriginalObject()).hasSynchSchedules()) {
		    		rightArray = ((CMDBDomain) obj.getOriginalObject()).getSynchSchedules();
	    		}
	    	}
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }

	        try {
        	    ICompare compareLeft = null;
            	ICompare compareRight = null;
	        	// The four branches cover every mix of empty (null or length 0) and non-empty, so
	        	// exactly one of them runs.
	        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
	        		//both are null or empty arrays
	        		// for synchSchedules, null and empty arrays are treated the same.  so, no difference.
	        	}
	        	else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
	        		//left is null. there is a difference
	        		for (int ri=0; ri<rightArray.length; ri++) {
	        			// Each right element is wrapped only so getOriginalObject can hand it to
	        			// the entry, which has null on the left.
	        			compareRight = new SyncScheduleCompare((SyncSchedule) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        		}
	            }
	        	else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
	        		//right is null. there is a difference
                    for (int li=0; li<leftArray.length; li++) {
		                // Mirror of the branch above: each left element becomes a left-only entry
		                // with null on the right.
		                compareLeft = new SyncScheduleCompare((SyncSchedule) leftArray[li]);
                        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               	    }
	            }
                else if ((leftArray != null && leftArray.length > 0) && (rightArray != null && rightArray.length > 0)) {
                	//both arrays are not null
	        		logger.debug("synchSchedules(com.seldelor.comparison.domain.CMDBDomainCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length
	        				);
	        		// Turned into lists so that paired elements can be removed as matching
	        		// proceeds.
	        		List leftList = CompareUtil.array2List(leftArray);
	        		List rightList = CompareUtil.array2List(rightArray);
	        		// Iterates left from the end, so removing the element just visited does not
	        		// shift the lower indices still to come. Example: left [A, B], right [B, C], B
	        		// the same object on both sides, A and C similar to nothing. li=1, B: C is
	        		// tried first, not same and not similar, then B matches and both are removed.
	        		// li=0, A: right is now [C], not similar, so A is left-only; C is then
	        		// reported right-only.
	        		for (int li = leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
	                    Object left = leftList.get(li);
		                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Each left element scans the right list from its current end, and the
                        // list shrinks as matches are removed.
                        int ri = rightList.size()-1;
                        // ri moves down only when a candidate is rejected as not similar; every
                        // other path breaks out, so each left element pairs with at most one right
                        // element.
                        while(ri >= 0) {
		                    Object right = rightList.get(ri);

                            //compare objects here
                            if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
 	                	   	    // found the same object in the right list.  remove both objects from the list and continue.
	                    	    leftList.remove(left);
	                    	    // A same-object pair is removed with no comparison and no entry:
	                    	    // isSameObject is taken as proof of no difference.
	                    	    rightList.remove(right);
	                    	    matchFound = true;
                                break;
               	   	        }
		                    // From here left and right are distinct objects, which may still pair
		                    // if similar.
		                    logger.trace("(synchSchedules" + "same object NOT found.");
		                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                    // The case and compare class are chosen per candidate pair, since
		                    // array elements may have different model interfaces.
		                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.domain.SyncSchedule");
		                    Set keys = compareClassInfo.keySet();
		                    Iterator iter = keys.iterator();
		                    Integer compareCase = (Integer) iter.next();
		                    String compareClassName = (String) compareClassInfo.get(compareCase);

		                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                    compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject) left);
		                    compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
		                    compareRight.setOriginalObject((ModelObject) right);

			                logger.debug("(synchSchedules " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// check if left and right are not comparable
							if( compareLeft.similarObject(compareRight) == false) {
								//left and right are not similar and they shouldn't be compared
								ri--;
								// Rejected candidate: move to the next right element toward the
								// front of the list.
								continue;
		                	}

							logger.debug("****** calling compareObject for attribute synchSchedules");
		                    // The element comparison shares refMap, so a pair already compared
		                    // elsewhere returns at once with a result that holds only the two
		                    // objects.
		                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		                    // A non-empty result goes to the match list; an empty one still passes
		                    // through the class-type checks, which may add an entry there.
		                    if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
		                    }
		                    else {
			                    boolean diff = false;
			        	        String leftCompareClassName = null;
			        	        String rightCompareClassName = null;

		                        // Same case handling as the single-reference attributes, but
		                        // findings go to the array's match list instead of under an
		                        // attribute key.
		                        switch(compareCase.intValue())
		                        {
		                	        case 1 :
		                		        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		        break;
		                	        case 2 :
		                		        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						                // let's check the subclass attr
						        	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						        	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						        	    compareRight.setOriginalObject((ModelObject) right);

						        	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						        	    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        // r was empty, so the class-type entry is its only
	                                        // content.
	                                        arrayCmp.addNestedResultsMatch(r);

						        	    }
						        	    else  {
						        		    //right is a sub class of left.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
						                    Class sClass = (Class) rightActualClass;
						        		    logger.trace("sClass name: " + sClass.getName());
						        		    Class rootCls = Class.forName(leftActualClass.getName());
						        		    boolean keepSearching = true;

				                            // Upward walk from right's interface toward left's,
				                            // one level per pass; a finding goes to the match
				                            // list.
				                            while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {

                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());

								                    if(supers[i].getName().equals(rootCls.getName())) {
								                	    //This shouldn't be happening here.  Same object value with different object class type.
								                        //Since it's taken care of in the previous call.
									                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                    keepSearching = false;
								         	            break;
								                    }
								                    else {
			                                            sClass = supers[i];
								                        if(!rootCls.isAssignableFrom(sClass)) {
								                	        if(i==supers.length-1) {
								                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								            	                keepSearching = false;
								            	                break;
								                	        }
								                	        else continue;
								                        }
			                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                            		    	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            		    	compareRight.setOriginalObject((ModelObject) right);
							        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                            }

							                        if (diff) {
	                                                    r.addNestedResults("Object Class Type",
		                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                                    arrayCmp.addNestedResultsMatch(r);

								                        keepSearching = false;
								                        break;
									                }
								                } // end of for loop
								    	    } // end of while loop
						        		}
		                		        break;
		                	        case 3 :
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    // let's check the subclass attr
									    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);

									    // Left is the more specific type; its own-type view is
									    // checked before any intermediate level.
									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        arrayCmp.addNestedResultsMatch(r);

									    }
									    else  {
									    	//left is a sub class of right.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
					                        Class sClass = (Class) leftActualClass;
										    logger.trace("sClass name: " + sClass.getName());
								    		Class rootCls = Class.forName(rightActualClass.getName());
									    	boolean keepSearching = true;
											// Upward walk from left's interface toward right's,
											// one level per pass.
											while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {
                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());
										            if(supers[i].getName().equals(rootCls.getName())) {
											            //This shouldn't be happening here.  Same object value with different object class type.
												        //Since it's taken care of in the previous call.
											            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											            keepSearching = false;
											   	        break;
											        }
											        else {
			                                            sClass = supers[i];
			            	 		                    if(!rootCls.isAssignableFrom(sClass)) {
													        if(i==supers.length-1) {
												                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    		                    keepSearching = false;
								    		                    break;
			                                                 }
													         else continue;
									                    }
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    	                                compareLeft.setOriginalObject((ModelObject) left);
										                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    }

										    if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                            arrayCmp.addNestedResultsMatch(r);

										        keepSearching = false;
										        break;
										    }
									    } // end of for loop
							        } // end of while loop
							    }
                                    	        	    break;
		                            // Sibling types: left's view first, then right's; at most one
		                            // class-type entry per pair.
		                            case 4 :
		                        	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							            // let's check the subclass attr
							            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							            compareLeft.setOriginalObject((ModelObject) left);

							            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							            if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        arrayCmp.addNestedResultsMatch(r);

							            }
							            else  {
		                            	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									        compareRight.setOriginalObject((ModelObject) right);

									        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									        if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                            arrayCmp.addNestedResultsMatch(r);

									        }
									        else {
			                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        }
							            }
								            break;
		                	        // Cases 5 and 6 add nothing, but the pair is still treated as
		                	        // matched below.
		                	        case 5 :
		                		        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		        break;
			                        case 6 :
	                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                    break;
	                                default : ;
		                        }
		                    }
		                    // Reached for every similar pair, with or without differences: both
		                    // elements leave the lists, so neither is later reported as missing.
		                    logger.debug("(synchSchedules" + "similar object found.  shrinking list.");
		                    logger.debug("removing left: " + left);
		                    leftList.remove(left);
		                    logger.debug("removing right: " + right);
		                    rightList.remove(right);
		                    matchFound = true;
	                        break;
	                    } // end of rightList while loop

	                	// A left element with no same or similar right element is reported as
	                	// missing on the right. It stays in leftList, so the size logged next
	                	// counts these unmatched elements.
	                	if (!matchFound) {
	                        compareLeft = new SyncScheduleCompare((SyncSchedule) left);
                        	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, right missing");
                        	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

	                	}

	                } // end of leftList for loop
            		// leftList now holds only unmatched left elements and rightList only right
            		// elements that nothing paired with.
            		logger.debug("(synchSchedules) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            		// left over in rightList should be new objects
            		for (int ri=rightList.size()-1; ri>=0; ri--) {
            		    // Whatever is still in rightList had no partner and is reported as present
            		    // only on the right.
            		    compareRight = new SyncScheduleCompare((SyncSchedule) rightList.get(ri));
            		    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = synchSchedules, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
	            } // end of (leftArray not null && rightArray not null)
            }
            catch (Exception e) {
            	// A failure aborts the remaining elements, but entries already collected are still
            	// attached below.
            	logger.error(e.toString(), e);
            }
            // Attached only when at least one element differs or is one-sided, so equal arrays
            // leave no synchSchedules key.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("synchSchedules", arrayCmp);
            }
            // Elapsed milliseconds for the whole array comparison, rejected candidates included,
            // logged at debug level.
            long endtime = System.currentTimeMillis();
	        logger.debug("array comparison for synchSchedules(com.seldelor.comparison.domain.SyncScheduleCompare) exec time: " + (endtime-starttime));
	} // end of void compareAttribute_synchSchedules()


     /**
      * Same has-flag and != steps as port, under the key "webPort". Example: left 9443 and right
      * absent gives (9443, null).
      */
     void compareAttribute_webPort(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has webPort
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasWebPort();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasWebPort();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("webPort",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getWebPort()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("webPort",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getWebPort(), null));
			        }
			        else {
			        	// Both present; an entry only when they differ.
			        	if (((CMDBDomain) getOriginalObject()).getWebPort() != ((CMDBDomain) obj.getOriginalObject()).getWebPort()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = webPort");
				            results.addNestedResults("webPort",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getWebPort(), ((CMDBDomain) obj.getOriginalObject()).getWebPort()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_webPort()


     /**
      * websslPort follows the same steps as port and webPort, under the key "websslPort".
      */
     void compareAttribute_websslPort(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has websslPort
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasWebsslPort();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasWebsslPort();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("websslPort",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getWebsslPort()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("websslPort",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getWebsslPort(), null));
			        }
			        else {
			        	// Both present; an entry only when they differ.
			        	if (((CMDBDomain) getOriginalObject()).getWebsslPort() != ((CMDBDomain) obj.getOriginalObject()).getWebsslPort()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = websslPort");
				            results.addNestedResults("websslPort",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getWebsslPort(), ((CMDBDomain) obj.getOriginalObject()).getWebsslPort()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_websslPort()


     /**
      * The same single-reference comparison as domainScope and synchQuery, with
      * OrganizationalEntity as the root type. A change to the case handling must be made in all
      * three, or the attributes will be judged differently.
      */
     void compareAttribute_orgEntity(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //objects may implement interface orgEntity, compare them
        	try {
	 		    Object left = null;
	 		    Object right = null;
	    	    if (((CMDBDomain) getOriginalObject()).hasOrgEntity()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getOrgEntity();
	        		logger.debug("left=" + left);
	    		}
	    	    if (((CMDBDomain) obj.getOriginalObject()).hasOrgEntity()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getOrgEntity();
	    	        logger.debug("right=" + right);
	    	    }
		        if (left == null && right != null) {
		        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = orgEntity");
	            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		        }
		        else if (left != null && right == null) {
			        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = orgEntity");
		            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		        }
		        else if (left == null && right == null)  {
		            //both are null, no difference
		            return;
	            }
		        else  {
		            //left and right are not null
			        if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
		    	        //left and right objects are not the same objects
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    	        // The root type passed here decides which interface hierarchy the case is
		    	        // worked out against.
		    	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = (String) compareClassInfo.get(compareCase);

		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject) left);
		                ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute orgEntity");
		                // Nested comparison of the two organizational entities; its result appears
		                // under orgEntity only if it, or the class-type checks, found something.
		                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		                if (!r.isEmpty()) {
	                        results.addNestedResults("orgEntity", r);
		                }
		                else {
			                boolean diff = false;
			        	    String leftCompareClassName = null;
			        	    String rightCompareClassName = null;

		                    switch(compareCase.intValue())
		                    {
		                	    case 1 :
		                		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		    break;
		                	    case 2 :
		                		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            // let's check the subclass attr
						    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    // Right's own-type view replaces the shared-class wrapper.
						    	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    compareRight.setOriginalObject((ModelObject) right);

						    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("orgEntity", r);
						    	    }
						    	    else  {
						    		    //right is a sub class of left.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
						                Class sClass = (Class) rightActualClass;
						    		    logger.trace("sClass name: " + sClass.getName());
						    		    Class rootCls = Class.forName(leftActualClass.getName());
						    		    boolean keepSearching = true;

				                        // Upward walk from right's interface toward left's, one
				                        // level per pass.
				                        while(keepSearching) {
                                            Class[] supers = sClass.getInterfaces();
                                            for(int i=0;i<supers.length;i++) {

                                        		logger.trace("supers["+i+"] name: " + supers[i].getName());

								                if(supers[i].getName().equals(rootCls.getName())) {
								                	//This shouldn't be happening here.  Same object value with different object class type.
								                    //Since it's taken care of in the previous call.
									                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                keepSearching = false;
								         	        break;
								                }
								                else {
			                                        sClass = supers[i];
								                    if(!rootCls.isAssignableFrom(sClass)) {
								                	    if(i==supers.length-1) {
								                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							            	            keepSearching = false;
							            	            break;
								                	    }
								                	    else continue;
								                    }
			            		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			            		    	            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			            		    	            compareRight.setOriginalObject((ModelObject) right);
							    	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                        }

							                    if (diff) {
	                                                   r.addNestedResults("Object Class Type",
		                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                                results.addNestedResults("orgEntity", r);
								                       keepSearching = false;
								                       break;
									                }
								                } // end of for loop
								    	    } // end of while loop
						    		    }
		                		        break;
		                	        case 3 :
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    // let's check the subclass attr
									    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);

									    // Left is the more specific type; its subtype view is
									    // checked first.
									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("orgEntity", r);
									    }
									    else  {
									    	//left is a sub class of right.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
					                        Class sClass = (Class) leftActualClass;
										    logger.trace("sClass name: " + sClass.getName());
								    		Class rootCls = Class.forName(rightActualClass.getName());
									    	boolean keepSearching = true;
											// Upward walk from left's interface toward right's,
											// one level per pass.
											while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {
                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());
										            if(supers[i].getName().equals(rootCls.getName())) {
											            //This shouldn't be happening here.  Same object value with different object class type.
												        //Since it's taken care of in the previous call.
											            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											            keepSearching = false;
											   	        break;
											        }
											        else {
			                                            sClass = supers[i];
			            	 		                    if(!rootCls.isAssignableFrom(sClass)) {
													        if(i==supers.length-1) {
												                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    		                    keepSearching = false;
								    		                    break;
			                                                 }
													         else continue;
									                    }
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    	                                compareLeft.setOriginalObject((ModelObject) left);
										                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    }

										    if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                        results.addNestedResults("orgEntity", r);
										        keepSearching = false;
										        break;
										    }
									    } // end of for loop
							        } // end of while loop
							    }
		                	    break;
		                        // Sibling types: left's view first, right's only if left reports
		                        // nothing.
		                        case 4 :
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// let's check the subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
	                                    r.addNestedResults("Object Class Type",
		                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                results.addNestedResults("orgEntity", r);
									}
									else  {
									    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								        compareRight.setOriginalObject((ModelObject) right);

									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                    results.addNestedResults("orgEntity", r);
									    }
									    else {
			                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    }
									}
							    	break;
		                	    // No entry for cases 5 and 6; only the warning marks them.
		                	    case 5 :
		                		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		    break;
			                    case 6 :
	                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                            default : ;
		                    }
		                }
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_orgEntity()


     /**
      * Has-flag then != comparison, the same steps as port, under the key
      * "oslcChangeRegistrationTime".
      */
     void compareAttribute_oslcChangeRegistrationTime(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has oslc change registration time
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasOslcChangeRegistrationTime();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("oslcChangeRegistrationTime",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("oslcChangeRegistrationTime",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getOslcChangeRegistrationTime(), null));
			        }
			        else {
			        	// Both present; an entry only on a mismatch.
			        	if (((CMDBDomain) getOriginalObject()).getOslcChangeRegistrationTime() != ((CMDBDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = oslcChangeRegistrationTime");
				            results.addNestedResults("oslcChangeRegistrationTime",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getOslcChangeRegistrationTime(), ((CMDBDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				    	        }
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_oslcChangeRegistrationTime()


     /**
      * Has-flag then != comparison under the key "oslcRegistrationTime".
      */
     void compareAttribute_oslcRegistrationTime(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has oslc registration time
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasOslcRegistrationTime();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasOslcRegistrationTime();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("oslcRegistrationTime",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getOslcRegistrationTime()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("oslcRegistrationTime",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getOslcRegistrationTime(), null));
			        }
			        else {
			        	// Both present; an entry only on a mismatch.
			        	if (((CMDBDomain) getOriginalObject()).getOslcRegistrationTime() != ((CMDBDomain) obj.getOriginalObject()).getOslcRegistrationTime()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = oslcRegistrationTime");
				            results.addNestedResults("oslcRegistrationTime",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getOslcRegistrationTime(), ((CMDBDomain) obj.getOriginalObject()).getOslcRegistrationTime()));
				    	        }
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_oslcRegistrationTime()


	/**
	 * The same unordered array comparison as synchSchedules, with ServiceInstanceCompare for
	 * one-sided elements and ServiceInstance as the root type; entries gather under
	 * "serviceInstances".
	 */
	void compareAttribute_serviceInstances(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the debug timing at the end.
        long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;
		    // A failure while reading the arrays leaves that side null, which the branches below
		    // treat as empty.
		    try {
		    	if (((CMDBDomain) getOriginalObject()).hasServiceInstances()) {
		    		leftArray = ((CMDBDomain) getOriginalObject()).getServiceInstances();
		    	}
		    	if (((CMDBDomain) obj.getOriginalObject()).hasServiceInstances()) {
		    		rightArray = ((CMDBDomain) obj.getOriginalObject()).getServiceInstances();
	    		}
	    	}
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }

	        try {
        	    ICompare compareLeft = null;
            	ICompare compareRight = null;
	        	// Null and empty arrays count the same, so exactly one of the four branches runs.
	        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
	        		//both are null or empty arrays
	        		// for serviceInstances, null and empty arrays are treated the same.  so, no difference.
	        	}
	        	else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
	        		//left is null. there is a difference
	        		for (int ri=0; ri<rightArray.length; ri++) {
	        			// Right-only entry per element when the left array is empty.
	        			compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        		}
	            }
	        	else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
	        		//right is null. there is a difference
                    for (int li=0; li<leftArray.length; li++) {
		                // Left-only entry per element when the right array is empty.
		                compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                        logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               	    }
	            }
                else if ((leftArray != null && leftArray.length > 0) && (rightArray != null && rightArray.length > 0)) {
                	//both arrays are not null
	        		logger.debug("serviceInstances(com.seldelor.comparison.domain.CMDBDomainCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length
	        				);
	        		List leftList = CompareUtil.array2List(leftArray);
	        		List rightList = CompareUtil.array2List(rightArray);
	        		// Walks left from the end so removal of the current element leaves the lower,
	        		// unvisited indices in place.
	        		for (int li = leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
	                    Object left = leftList.get(li);
		                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        int ri = rightList.size()-1;
                        // ri moves down only on a rejected candidate; any other path breaks out,
                        // so each left element pairs at most once.
                        while(ri >= 0) {
		                    Object right = rightList.get(ri);

                            //compare objects here
                            if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
 	                	   	    // found the same object in the right list.  remove both objects from the list and continue.
	                    	    leftList.remove(left);
	                    	    // Same-object pairs are removed with no comparison and no entry.
	                    	    rightList.remove(right);
	                    	    matchFound = true;
                                break;
               	   	        }
		                    logger.trace("(serviceInstances" + "same object NOT found.");
		                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                    // Case and compare class are picked per candidate pair, since elements
		                    // may have different interfaces.
		                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
		                    Set keys = compareClassInfo.keySet();
		                    Iterator iter = keys.iterator();
		                    Integer compareCase = (Integer) iter.next();
		                    String compareClassName = (String) compareClassInfo.get(compareCase);

		                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                    compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject) left);
		                    compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
		                    compareRight.setOriginalObject((ModelObject) right);

			                logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// check if left and right are not comparable
							if( compareLeft.similarObject(compareRight) == false) {
								//left and right are not similar and they shouldn't be compared
								ri--;
								// Not similar: try the next right element toward the front.
								continue;
		                	}

							logger.debug("****** calling compareObject for attribute serviceInstances");
		                    // Shares refMap, so a pair compared earlier returns at once.
		                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		                    if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
		                    }
		                    else {
			                    boolean diff = false;
			        	        String leftCompareClassName = null;
			        	        String rightCompareClassName = null;

		                        // Class-type checks run only when the shared comparison found
		                        // nothing; findings go to the match list.
		                        switch(compareCase.intValue())
		                        {
		                	        case 1 :
		                		        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                		        break;
		                	        case 2 :
		                		        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						                // let's check the subclass attr
						        	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						        	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						        	    compareRight.setOriginalObject((ModelObject) right);

						        	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						        	    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        arrayCmp.addNestedResultsMatch(r);

						        	    }
						        	    else  {
						        		    //right is a sub class of left.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
						                    Class sClass = (Class) rightActualClass;
						        		    logger.trace("sClass name: " + sClass.getName());
						        		    Class rootCls = Class.forName(leftActualClass.getName());
						        		    boolean keepSearching = true;

				                            // Upward walk from right's interface toward left's,
				                            // one level per pass.
				                            while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {

                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());

								                    if(supers[i].getName().equals(rootCls.getName())) {
								                	    //This shouldn't be happening here.  Same object value with different object class type.
								                        //Since it's taken care of in the previous call.
									                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                    keepSearching = false;
								         	            break;
								                    }
								                    else {
			                                            sClass = supers[i];
								                        if(!rootCls.isAssignableFrom(sClass)) {
								                	        if(i==supers.length-1) {
								                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								            	                keepSearching = false;
								            	                break;
								                	        }
								                	        else continue;
								                        }
			                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                            		    	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            		    	compareRight.setOriginalObject((ModelObject) right);
							        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                            }

							                        if (diff) {
	                                                    r.addNestedResults("Object Class Type",
		                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                                    arrayCmp.addNestedResultsMatch(r);

								                        keepSearching = false;
								                        break;
									                }
								                } // end of for loop
								    	    } // end of while loop
						        		}
		                		        break;
		                	        case 3 :
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    // let's check the subclass attr
									    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);

									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        arrayCmp.addNestedResultsMatch(r);

									    }
									    else  {
									    	//left is a sub class of right.  need to make sure that the non-sub-class-attributes are the same for both.  it's walk and compare.
					                        Class sClass = (Class) leftActualClass;
										    logger.trace("sClass name: " + sClass.getName());
								    		Class rootCls = Class.forName(rightActualClass.getName());
									    	boolean keepSearching = true;
											// Upward walk from left's interface toward right's,
											// one level per pass.
											while(keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {
                                            		logger.trace("supers["+i+"] name: " + supers[i].getName());
										            if(supers[i].getName().equals(rootCls.getName())) {
											            //This shouldn't be happening here.  Same object value with different object class type.
												        //Since it's taken care of in the previous call.
											            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											            keepSearching = false;
											   	        break;
											        }
											        else {
			                                            sClass = supers[i];
			            	 		                    if(!rootCls.isAssignableFrom(sClass)) {
													        if(i==supers.length-1) {
												                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    		                    keepSearching = false;
								    		                    break;
			                                                 }
													         else continue;
									                    }
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    	                                compareLeft.setOriginalObject((ModelObject) left);
										                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    }

										    if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                            arrayCmp.addNestedResultsMatch(r);

										        keepSearching = false;
										        break;
										    }
									    } // end of for loop
							        } // end of while loop
							    }
                                    	        	    break;
		                            // Sibling types: left's view first, then right's.
		                            case 4 :
		                        	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							            // let's check the subclass attr
							            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							            compareLeft.setOriginalObject((ModelObject) left);

							            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							            if (diff) {
	                                        r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                        arrayCmp.addNestedResultsMatch(r);

							            }
							            else  {
		                            	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									        compareRight.setOriginalObject((ModelObject) right);

									        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									        if (diff) {
	                                            r.addNestedResults("Object Class Type",
		                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

	                                            arrayCmp.addNestedResultsMatch(r);

									        }
									        else {
			                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        }
							            }
								            break;
		                	        case 5 :
		                		        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                		        break;
			                        case 6 :
	                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                    break;
	                                default : ;
		                        }
		                    }
		                    // Every similar pair, differences or not, is removed from both lists
		                    // here.
		                    logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
		                    logger.debug("removing left: " + left);
		                    leftList.remove(left);
		                    logger.debug("removing right: " + right);
		                    rightList.remove(right);
		                    matchFound = true;
	                        break;
	                    } // end of rightList while loop

	                	// No partner on the right: reported as missing there, and left in
	                	// leftList.
	                	if (!matchFound) {
	                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        	logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = serviceInstances, right missing");
                        	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

	                	}

	                } // end of leftList for loop
            		// Sizes now count unmatched left elements and unpaired right elements.
            		logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            		// left over in rightList should be new objects
            		for (int ri=rightList.size()-1; ri>=0; ri--) {
            		    // Leftover right elements are reported as present only on the right.
            		    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
            		    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
	            } // end of (leftArray not null && rightArray not null)
            }
            catch (Exception e) {
            	logger.error(e.toString(), e);
            }
            // Attached only when some element differs or is one-sided.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("serviceInstances", arrayCmp);
            }
            long endtime = System.currentTimeMillis();
	        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	} // end of void compareAttribute_serviceInstances()


     /**
      * Unlike the other has-flag attributes, XA values are compared by their String.valueOf text,
      * so two values that print the same count as equal even if they are different objects.
      */
     void compareAttribute_XA(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has XA
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasXA();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasXA();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("XA",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getXA()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("XA",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getXA(), null));
			        }
			        else {
			        	// Example: two values that both print as "x" give no entry; "x" against
			        	// "y" adds the original values, not their text.
			        	if (!String.valueOf(((CMDBDomain) getOriginalObject()).getXA()).equals(String.valueOf(((CMDBDomain) obj.getOriginalObject()).getXA()))) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = XA");
				            results.addNestedResults("XA",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getXA(), ((CMDBDomain) obj.getOriginalObject()).getXA()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_XA()


     /**
      * XD uses the same String.valueOf comparison as XA.
      */
     void compareAttribute_XD(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has XD
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasXD();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasXD();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("XD",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getXD()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("XD",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getXD(), null));
			        }
			        else {
			        	// An entry holds the original values when their text forms differ.
			        	if (!String.valueOf(((CMDBDomain) getOriginalObject()).getXD()).equals(String.valueOf(((CMDBDomain) obj.getOriginalObject()).getXD()))) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = XD");
				            results.addNestedResults("XD",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getXD(), ((CMDBDomain) obj.getOriginalObject()).getXD()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_XD()


     /**
      * addressScope uses the has-flag and equals steps of hostname. Example: left value a and
      * right absent gives (a, null).
      */
     void compareAttribute_addressScope(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has addressScope
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasAddressScope()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getAddressScope();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasAddressScope()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getAddressScope();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = addressScope");
		                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_addressScope()


     /**
      * adminState uses the has-flag and != steps of port.
      */
     void compareAttribute_adminState(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has adminState
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasAdminState();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasAdminState();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("adminState",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getAdminState()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("adminState",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getAdminState(), null));
			        }
			        else {
			        	// Both present; an entry only when they differ.
			        	if (((CMDBDomain) getOriginalObject()).getAdminState() != ((CMDBDomain) obj.getOriginalObject()).getAdminState()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = adminState");
				            results.addNestedResults("adminState",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getAdminState(), ((CMDBDomain) obj.getOriginalObject()).getAdminState()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_adminState()


     /**
      * bidiFlag uses the has-flag and != steps of port.
      */
     void compareAttribute_bidiFlag(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has bidiFlag
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasBidiFlag();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasBidiFlag();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("bidiFlag",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getBidiFlag()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("bidiFlag",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getBidiFlag(), null));
			        }
			        else {
			        	// Both present; an entry only when they differ.
			        	if (((CMDBDomain) getOriginalObject()).getBidiFlag() != ((CMDBDomain) obj.getOriginalObject()).getBidiFlag()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = bidiFlag");
				            results.addNestedResults("bidiFlag",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getBidiFlag(), ((CMDBDomain) obj.getOriginalObject()).getBidiFlag()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_bidiFlag()


     /**
      * bidiFormat uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_bidiFormat(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has bidiFormat
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasBidiFormat()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getBidiFormat();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasBidiFormat()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getBidiFormat();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = bidiFormat");
		                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_bidiFormat()


     /**
      * cmdbSource uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_cmdbSource(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has cmdbSource
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasCmdbSource()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getCmdbSource();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasCmdbSource()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getCmdbSource();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = cmdbSource");
		                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_cmdbSource()


     /**
      * Differs from its neighbours: the getters are called with no has-check, so a null from the
      * getter is the only sign of absence.
      */
     void compareAttribute_createdBy(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //createdBy is read without a has-check
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    	    // If getCreatedBy throws for an unset value, the catch drops the attribute instead
	    	    // of reporting a difference.
	    	    left = ((CMDBDomain) getOriginalObject()).getCreatedBy();
	        		logger.debug("left=" + left);

	    	    right = ((CMDBDomain) obj.getOriginalObject()).getCreatedBy();
	    	    logger.debug("right=" + right);

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = createdBy");
		                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_createdBy()


     /**
      * description uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_description(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has description
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasDescription()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getDescription();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasDescription()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getDescription();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = description");
		                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_description()


     /**
      * hierarchyDomain uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_hierarchyDomain(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has hierarchyDomain
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasHierarchyDomain()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getHierarchyDomain();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasHierarchyDomain()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getHierarchyDomain();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = hierarchyDomain");
		                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_hierarchyDomain()


     /**
      * hierarchyType uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_hierarchyType(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has hierarchyType
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasHierarchyType()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getHierarchyType();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasHierarchyType()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getHierarchyType();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = hierarchyType");
		                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_hierarchyType()


     /**
      * label uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_label(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has label
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasLabel()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getLabel();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasLabel()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getLabel();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = label");
		                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_label()


     /**
      * Like createdBy, read with no has-check; only a null from the getter counts as absent.
      */
     void compareAttribute_lastModifiedBy(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //lastModifiedBy is read without a has-check
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    	    left = ((CMDBDomain) getOriginalObject()).getLastModifiedBy();
	        		logger.debug("left=" + left);

	    	    right = ((CMDBDomain) obj.getOriginalObject()).getLastModifiedBy();
	    	    logger.debug("right=" + right);

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = lastModifiedBy");
		                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_lastModifiedBy()


    /**
     * Called from compareObject but adds nothing, so two domains that differ only in
     * lastModifiedTime compare equal; hasNotNullAttr has no check for it either.
     */
    void compareAttribute_lastModifiedTime(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //lastModifiedTime is not compared
     } // end of void compareAttribute_lastModifiedTime()


     /**
      * lastStoredTime uses the has-flag and != steps of port.
      */
     void compareAttribute_lastStoredTime(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //here we check default values - values of type int, long, char, boolean

	    //if originalObject has last stored time
	    	try {
                boolean left = ((CMDBDomain) getOriginalObject()).hasLastStoredTime();
			    boolean right = ((CMDBDomain) obj.getOriginalObject()).hasLastStoredTime();
			    if (left || right) {
			        if (!left && right) {
				        results.addNestedResults("lastStoredTime",
					        new PrimitiveCompareResults(null, ((CMDBDomain) obj.getOriginalObject()).getLastStoredTime()));
			        }
			        else if (left && !right) {
				        results.addNestedResults("lastStoredTime",
					        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getLastStoredTime(), null));
			        }
			        else {
			        	// Both present; an entry only when they differ.
			        	if (((CMDBDomain) getOriginalObject()).getLastStoredTime() != ((CMDBDomain) obj.getOriginalObject()).getLastStoredTime()) {
				            logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = lastStoredTime");
				            results.addNestedResults("lastStoredTime",
				      	        new PrimitiveCompareResults(((CMDBDomain) getOriginalObject()).getLastStoredTime(), ((CMDBDomain) obj.getOriginalObject()).getLastStoredTime()));
			        	}
			        }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	        }
     } // end of void compareAttribute_lastStoredTime()


     /**
      * locationTag uses the has-flag and equals steps of hostname.
      */
     void compareAttribute_locationTag(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has locationTag
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasLocationTag()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getLocationTag();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasLocationTag()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getLocationTag();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = locationTag");
		                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_locationTag()


     /**
      * sourceToken uses the has-flag and equals steps of hostname, and is the last attribute
      * compareObject runs.
      */
     void compareAttribute_sourceToken(CMDBDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    //if originalObject has sourceToken
	    	try {
	    		Object left = null;
	    	    Object right = null;
	    		if (((CMDBDomain) getOriginalObject()).hasSourceToken()) {
	    	        left = ((CMDBDomain) getOriginalObject()).getSourceToken();
	        		logger.debug("left=" + left);
	    		}

	    		if (((CMDBDomain) obj.getOriginalObject()).hasSourceToken()) {
	    	        right = ((CMDBDomain) obj.getOriginalObject()).getSourceToken();
	    	        logger.debug("right=" + right);
	    		}

		        if (left != null || right != null) {
	                if (left == null) {
	                    //there is a difference between this object and Null object.
	                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	                }
	                else if (right == null) {
	                    //there is a difference between obj and Null object.
	                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	                }
	                else {
	                    //both left and right objects are not Null
	        	        if( !left.equals(right) ) {
		    	            //left and right values differ
		                    logger.debug("com.seldelor.comparison.domain.CMDBDomainCompare - Diff = sourceToken");
		                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		                }
	                }
			    }
	        }
	        catch (Exception e) {
		        logger.error(e.toString(), e);
	    }
     } // end of void compareAttribute_sourceToken()



    /**
     * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result tree for this domain against o's domain, sharing refMap with every nested
     * comparison it starts.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = null;
        String rightActualClassName = null;
		// These two lookups run outside any try, so a null original object or a failed interface
		// lookup throws to the caller, unlike the attribute steps below.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
		    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                         "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()
                        );
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

		// Repeat and cycle guard: if this pair is already in refMap, a new result holding just the
		// two objects, with no nested entries, is returned instead of comparing again.
		if (refMap.get(this, o) != null) {
   		    logger.debug("this " + this + " and o " + o + " have been compared already");
   		    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}

	    //get all attributes in this and that originalObject
        thisOriginalObject.getAllAttributes();
        // Called on both sides before any attribute method reads has-flags or values.
        thatOriginalObject.getAllAttributes();

	    // This result is the one stored in refMap and returned; each attribute method adds nested
	    // entries to it.
	    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    // Registered before the attribute steps, so a nested comparison that reaches this same
	    // pair again stops at the guard above.
	    refMap.put(this, o, results);
        CMDBDomainCompare obj=null;
	    // The attribute methods need a CMDBDomainCompare; any other wrapper fails the cast and the
	    // empty result, still registered in refMap, is returned.
	    try {
		    obj =  (CMDBDomainCompare) o;
	    }
        catch (Exception ex) {
       	    return results;
        }

		        // Attributes are compared in this fixed order and entries are added in the same
		        // order; each step catches its own failures, so one bad attribute does not stop
		        // the rest.
		        compareAttribute_defaultDomain(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_domainScope(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_hostname(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_lastSynchTimestamp(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_password(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_rmiPort(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_synchQuery(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_synchSchedules(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_webPort(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_websslPort(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				// Each of the two array attributes adds at most one entry, which holds all its
				// element-level findings.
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
		    // An empty result means no differences were found, or the other wrapper was not of
		    // this class.
		    return results;
    } // end of public ObjectCompareResults compareObject()

	/**
	 * Reports whether any attribute of the wrapped domain is set, checking in the order
	 * compareObject uses and returning true at the first one found. Has-flag attributes without an
	 * object value count as set on the flag alone; reference attributes also need a non-null
	 * value; the two arrays need at least one element; createdBy and lastModifiedBy are tested by
	 * value alone. The class-type checks in this file call this method on other compare classes in
	 * the same way.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
    	getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (CMDBDomain) getOriginalObject());
        try {
            // if the object attributes under this are not null, return true.  Otherwise, return false.

			// check attributes
		if (((CMDBDomain) getOriginalObject()).hasDefaultDomain()) {
			// defaultDomain counts as set on its has-flag alone; the value is only traced.
			logger.trace("defaultDomain=" + ((CMDBDomain) getOriginalObject()).getDefaultDomain());
			foundNotNullAttr = true;
			logger.trace("defaultDomain is not null");
			return foundNotNullAttr;
		} // end of if for attr: defaultDomain
		// Reference attributes need both the has-flag and a non-null value; a flag with a null
		// value moves on to the next attribute.
		if (((CMDBDomain) getOriginalObject()).hasDomainScope()) {
			logger.trace("domainScope=" + ((CMDBDomain) getOriginalObject()).getDomainScope());
			if (((CMDBDomain) getOriginalObject()).getDomainScope() != null) {
				foundNotNullAttr = true;
				logger.trace("domainScope is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: domainScope
		if (((CMDBDomain) getOriginalObject()).hasHostname()) {
			logger.trace("hostname=" + ((CMDBDomain) getOriginalObject()).getHostname());
			if (((CMDBDomain) getOriginalObject()).getHostname() != null) {
				foundNotNullAttr = true;
				logger.trace("hostname is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: hostname
		if (((CMDBDomain) getOriginalObject()).hasLastSynchTimestamp()) {
			logger.trace("lastSynchTimestamp=" + ((CMDBDomain) getOriginalObject()).getLastSynchTimestamp());
			foundNotNullAttr = true;
			logger.trace("lastSynchTimestamp is not null");
			return foundNotNullAttr;
		} // end of if for attr: lastSynchTimestamp
		if (((CMDBDomain) getOriginalObject()).hasName()) {
			logger.trace("name=" + ((CMDBDomain) getOriginalObject()).getName());
			if (((CMDBDomain) getOriginalObject()).getName() != null) {
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: name
		if (((CMDBDomain) getOriginalObject()).hasPassword()) {
			logger.trace("password attribute present");
			if (((CMDBDomain) getOriginalObject()).getPassword() != null) {
				foundNotNullAttr = true;
				logger.trace("password is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: password
		// Example: a domain whose only set attribute is port fails every earlier check and returns
		// true here.
		if (((CMDBDomain) getOriginalObject()).hasPort()) {
			logger.trace("port=" + ((CMDBDomain) getOriginalObject()).getPort());
			foundNotNullAttr = true;
			logger.trace("port is not null");
			return foundNotNullAttr;
		} // end of if for attr: port
		if (((CMDBDomain) getOriginalObject()).hasRmiPort()) {
			logger.trace("rmiPort=" + ((CMDBDomain) getOriginalObject()).getRmiPort());
			foundNotNullAttr = true;
			logger.trace("rmiPort is not null");
			return foundNotNullAttr;
		} // end of if for attr: rmiPort
		if (((CMDBDomain) getOriginalObject()).hasSynchQuery()) {
			logger.trace("synchQuery=" + ((CMDBDomain) getOriginalObject()).getSynchQuery());
			if (((CMDBDomain) getOriginalObject()).getSynchQuery() != null) {
				foundNotNullAttr = true;
				logger.trace("synchQuery is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: synchQuery
		if (((CMDBDomain) getOriginalObject()).hasSynchSchedules()) {
			logger.trace("synchSchedules=" + ((CMDBDomain) getOriginalObject()).getSynchSchedules());
			logger.trace("synchSchedules array length=" + (((CMDBDomain) getOriginalObject()).getSynchSchedules() == null ? null : ((CMDBDomain) getOriginalObject()).getSynchSchedules().length));
			// An array counts only if it is non-null and non-empty, which matches the rule that
			// null and empty arrays compare equal.
			if (((CMDBDomain) getOriginalObject()).getSynchSchedules() != null && ((CMDBDomain) getOriginalObject()).getSynchSchedules().length != 0) {
				foundNotNullAttr = true;
				logger.trace("synchSchedules is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: synchSchedules
		if (((CMDBDomain) getOriginalObject()).hasWebPort()) {
			logger.trace("webPort=" + ((CMDBDomain) getOriginalObject()).getWebPort());
			foundNotNullAttr = true;
			logger.trace("webPort is not null");
			return foundNotNullAttr;
		} // end of if for attr: webPort
		if (((CMDBDomain) getOriginalObject()).hasWebsslPort()) {
			logger.trace("websslPort=" + ((CMDBDomain) getOriginalObject()).getWebsslPort());
			foundNotNullAttr = true;
			logger.trace("websslPort is not null");
			return foundNotNullAttr;
		} // end of if for attr: websslPort
		if (((CMDBDomain) getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((CMDBDomain) getOriginalObject()).getOrgEntity());
			if (((CMDBDomain) getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: orgEntity
		if (((CMDBDomain) getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((CMDBDomain) getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		} // end of if for attr: oslcChangeRegistrationTime
		if (((CMDBDomain) getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((CMDBDomain) getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		} // end of if for attr: oslcRegistrationTime
		if (((CMDBDomain) getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((CMDBDomain) getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((CMDBDomain) getOriginalObject()).getServiceInstances() == null ? null : ((CMDBDomain) getOriginalObject()).getServiceInstances().length));
			// Same non-null, non-empty rule as synchSchedules.
			if (((CMDBDomain) getOriginalObject()).getServiceInstances() != null && ((CMDBDomain) getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: serviceInstances
		if (((CMDBDomain) getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((CMDBDomain) getOriginalObject()).getXA());
			// XA counts only with a non-null value, unlike the has-flag-only attributes.
			if (((CMDBDomain) getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: XA
		if (((CMDBDomain) getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((CMDBDomain) getOriginalObject()).getXD());
			if (((CMDBDomain) getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: XD
		if (((CMDBDomain) getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((CMDBDomain) getOriginalObject()).getAddressScope());
			if (((CMDBDomain) getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: addressScope
		if (((CMDBDomain) getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((CMDBDomain) getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		} // end of if for attr: adminState
		if (((CMDBDomain) getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((CMDBDomain) getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		} // end of if for attr: bidiFlag
		if (((CMDBDomain) getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((CMDBDomain) getOriginalObject()).getBidiFormat());
			if (((CMDBDomain) getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: bidiFormat
		if (((CMDBDomain) getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((CMDBDomain) getOriginalObject()).getCmdbSource());
			if (((CMDBDomain) getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: cmdbSource
		// No has-check for createdBy, as in compareAttribute_createdBy; a getter that throws sends
		// control to the catch, which returns false.
		logger.trace("createdBy=" + ((CMDBDomain) getOriginalObject()).getCreatedBy());
		if (((CMDBDomain) getOriginalObject()).getCreatedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		} // end of if for attr: createdBy
		if (((CMDBDomain) getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((CMDBDomain) getOriginalObject()).getDescription());
			if (((CMDBDomain) getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: description
		if (((CMDBDomain) getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((CMDBDomain) getOriginalObject()).getHierarchyDomain());
			if (((CMDBDomain) getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: hierarchyDomain
		if (((CMDBDomain) getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((CMDBDomain) getOriginalObject()).getHierarchyType());
			if (((CMDBDomain) getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: hierarchyType
		if (((CMDBDomain) getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((CMDBDomain) getOriginalObject()).getLabel());
			if (((CMDBDomain) getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: label
		// lastModifiedBy is also tested by value alone, with the same catch behaviour as
		// createdBy.
		logger.trace("lastModifiedBy=" + ((CMDBDomain) getOriginalObject()).getLastModifiedBy());
		if (((CMDBDomain) getOriginalObject()).getLastModifiedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		} // end of if for attr: lastModifiedBy
		if (((CMDBDomain) getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((CMDBDomain) getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		} // end of if for attr: lastStoredTime
		if (((CMDBDomain) getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((CMDBDomain) getOriginalObject()).getLocationTag());
			if (((CMDBDomain) getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: locationTag
		if (((CMDBDomain) getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((CMDBDomain) getOriginalObject()).getSourceToken());
			if (((CMDBDomain) getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		} // end of if for attr: sourceToken

		    // false: none of the checked attributes is set.
		    return foundNotNullAttr;
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		    // foundNotNullAttr is still false here, since every true path has already returned, so
		    // a failing getter reads as no set attribute.
		    return foundNotNullAttr;
		}

	} // end of public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)

}
