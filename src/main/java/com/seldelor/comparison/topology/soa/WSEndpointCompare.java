/*
 * Compares two WSEndpoint model objects and extends the service access point comparison with the
 * endpoint's port attribute. compareObject runs the inherited comparison first, then
 * compareAttribute_port. That method hands the two ports to a comparator class that CompareUtil
 * picks from their model interfaces, and records any differences under the key "port". Equality,
 * hashing and the string form all depend on the wrapped object's guid, so a WSEndpoint must be
 * supplied through the constructor or setOriginalObject before any other call. similarObject and
 * hasNotNullAttr are shallow checks that look only at whether the port is present and, for
 * similarObject, whether the two ports are similar.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.WSEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WSEndpointCompare 
	extends ServiceAccessPointCompare
{
	/**
	 * Shared by all instances; used mainly for debug and trace output of each comparison step.
	 */
	private static Logger logger = LogFactory.getLogger(WSEndpointCompare.class);
	/**
	 * The endpoint this comparator wraps; it stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private WSEndpoint originalObject = null;

    public WSEndpointCompare(
        WSEndpoint originalObject)
    {
        super();

        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, which is the form that reflective
     * Class.forName(...).newInstance() creation produces, so setOriginalObject has to follow.
     */
    public WSEndpointCompare()
    {
        super();
    }

    public void setOriginalObject(
        ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a WSEndpoint; a null
        // argument passes through and clears the wrapped object.
        this.originalObject = (WSEndpoint)mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
     * classes are. Any failure, such as a non-ICompare argument, a null argument, a missing
     * wrapped object or a null guid, yields false instead of an exception.
     */
    public boolean equals(
        Object o)
    {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that comparators equal by guid collide in hash-based collections;
     * identity hashing is used only when no object or guid is available.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }

    }

    /**
     * Produces text such as the class name followed by " of guid:" and the guid, and falls back to
     * the default form if the wrapped object is missing.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when both endpoints have a port and WSPortCompare judges those ports
     * similar. If both ports are absent, or only one is, the endpoints count as not similar, and
     * so does any exception raised during the check.
     */
    public boolean similarObject(
        ICompare obj)
    {
        if (obj == null) return false;

        // This try guards only the debug message, so a missing guid is logged and the similarity
        // check still runs.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
            obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

	logger.debug("attribute name: port");
        if (!notSimilar) {
		try {

			Object left = null;
			Object right = null;

			if(((WSEndpoint)getOriginalObject()).hasPort()) {
				left = ((WSEndpoint)getOriginalObject()).getPort();
				logger.debug("left=" + left);
			}

			if(((WSEndpoint)obj.getOriginalObject()).hasPort()) {
				right = ((WSEndpoint)obj.getOriginalObject()).getPort();
				logger.debug("right=" + right);
			}

			// Both sides must hold a port; an absent port on either side falls to the else branch
			// and marks the pair as not similar.
			if((left != null) && (right != null)) {

    			if(!(new WSPortCompare(((WSEndpoint)getOriginalObject()).getPort()).
    				similarObject(new WSPortCompare(((WSEndpoint)obj.getOriginalObject()).getPort()))))

        			notSimilar = true;

			}
			else {
				notSimilar =true;
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
	    	}
	    	logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) return true;

        else return false;
    }

/**
 * Adds a nested "port" entry to results when the ports differ. A port present on only one side is
 * recorded with null on the missing side, and two absent ports add nothing. Two present ports that
 * are not the same object are compared through reflectively created comparators, and class-type
 * differences are then checked as well. Exceptions are logged and swallowed, so results may hold
 * only part of the entries.
 */
void compareAttribute_port(WSEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
	 try {
		Object left = null;
		Object right = null;

		if(((WSEndpoint)getOriginalObject()).hasPort()) {
			left = ((WSEndpoint)getOriginalObject()).getPort();
			logger.debug("left=" + left);
		}

		if(((WSEndpoint)obj.getOriginalObject()).hasPort()) {
			right = ((WSEndpoint)obj.getOriginalObject()).getPort();
			logger.debug("right=" + right);
		}

		if((left == null) && (right != null)) {
        	logger.debug("com.seldelor.comparison.topology.soa.WSEndpointCompare - Diff = " + "port");
	        results.addNestedResults("port", new ObjectCompareResults(null, right));
		}
		else if((left != null) && (right == null)) {
        	logger.debug("com.seldelor.comparison.topology.soa.WSEndpointCompare - Diff = " + "port");
	        results.addNestedResults("port", new ObjectCompareResults(left, null));
		}
		else if((left != null) || (right != null)) {
		 // Both ports are non-null here, because the two branches above cover the cases with
		 // exactly one null.
		 if(!CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right)){

	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        	        // The map's first key is the case that describes how the two classes relate,
        	        // and its value is the comparator class name to use; the third argument names
        	        // the declared port type. Only the first entry is read, and an empty map
        	        // throws, which ends in the catch at the bottom of the method.
        	        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.soa.WSPort");
           	        Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator();
	                Integer compareCase = (Integer)iter.next();
        	        String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        	        // Each side gets its own comparator instance of the chosen class, built
        	        // through its no-argument constructor and then given one port.
        	        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                	compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	        compareRight.setOriginalObject((ModelObject)right);

	           		logger.debug("leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString() );
	           		logger.debug("****** calling compareObject for attribute port");
	                ObjectCompareResults r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
	                // A non-empty result is recorded as is. An empty result means the values match
	                // as far as the shared comparator can see, so the switch below checks whether
	                // a more specific type holds data that the shared comparator cannot compare.
	                if(!r.isEmpty() ) {
                        results.addNestedResults("port",(ObjectCompareResults)r);
	                }
	                else {
                    	boolean diff = false;
                        String leftCompareClassName = null;
                		String rightCompareClassName = null;

        	            switch(compareCase.intValue()) {

	                        case CompareUtil.COMPARE_SAME_CLASS_TYPE :
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break;

	                        // Here the right port has the more specific type, so the comparator
	                        // for the right port's own interface checks whether it has any
	                        // non-null attribute. If it does, an "Object Class Type" entry holding
	                        // both interface names is added to r, and r is recorded under "port".
	                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
	                        {
        	                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                				// the right object is a subclass: any non-null attribute in it marks a class type difference
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						   		compareRight.setOriginalObject((ModelObject)right);
                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                				if(diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        			results.addNestedResults("port",(ObjectCompareResults)r);
                				}
								else {
        	                   		// With no difference found at the most specific level, the
        	                   		// loop climbs the right class's interfaces toward the left
        	                   		// one. Each interface that is still assignable to the left
        	                   		// type gets its comparator's non-null check. For example, if R
        	                   		// extends M and M extends L, then M is checked first; on the
        	                   		// next pass L is reached, which logs a warning and stops the
        	                   		// loop.
        	                   		Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    // walk up the interfaces of the right class towards the left class
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i = 0; i < supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());

                                            if(supers[i].getName().equals(rootCls.getName())) { 
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
                                            }

                                            // sClass is updated before the assignability test, so
                                            // the next pass of the while loop climbs from the
                                            // interface visited last.
                                            sClass = supers[i];
							         		if(rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}		
											else if(i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
				   							}
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                results.addNestedResults("port",(ObjectCompareResults)r);
												ctd = false;
                                                break;
                                            }

                                        }

									}

								}
	                         	break;
	                        }

                // Mirrors the case above with the roles swapped: the left port has the more
                // specific type, so its comparator and its interface chain are checked against the
                // right port's type.
                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
                {
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                // the left object is a subclass: any non-null attribute in it marks a class type difference
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                	results.addNestedResults("port",(ObjectCompareResults)r);
				}
				else {
	            		Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());

               			// walk up the interfaces of the left class towards the right class
               			boolean ctd = true;
               			while(ctd) {
               				 Class[] supers = sClass.getInterfaces();
               				 for(int i = 0; i < supers.length; i++) {
                	            logger.trace("supers["+i+"] name: " + supers[i].getName());

	              			    if(supers[i].getName().equals(rootCls.getName())) { 
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
                                }

                                sClass = supers[i];
							    if(rootCls.isAssignableFrom(sClass)) {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}		
								else if(i == (supers.length-1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									ctd = false;
				   				}
                	            if(diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                    results.addNestedResults("port",(ObjectCompareResults)r);
									ctd = false;
               		                break;
                        	    }
							}
  						}
				}
                    break;
                }


                // Neither type is a subtype of the other. The left comparator is checked first,
                // and the right one only if the left finds nothing, so at most one "Object Class
                // Type" entry is added. If neither finds anything, only a warning is logged.
                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                	results.addNestedResults("port",(ObjectCompareResults)r);
			}
			else {
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if(diff) {
                	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                	results.addNestedResults("port",(ObjectCompareResults)r);
				}
				else {
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				}
			}
                    break;


                case 5 : // null case
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;

                case 6 : // unsupported class relation
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;

                // Any other case adds nothing to results.
                default:
                    break;

                }

	                }

		}

	        }
				}
		catch(Exception e) {
		// Reflection failures, bad casts or an empty case map all end here; the entries already
		// added to results stay in place.
		logger.error(e.toString(), e);	
	        }

	}


    /**
     * Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
     * level.
     */
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
    	boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns the inherited attribute differences together with the port differences in a single
     * ObjectCompareResults, and passes refMap on so that nested comparisons share it.
     */
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // If the pair already has an entry in refMap, a fresh result for the two objects is
        // returned without comparing them again. This stops repeated work on object graphs that
        // refer back to each other.
        if((refMap.get(this,o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The inherited attributes are compared first, and the port entry is added afterwards to
        // the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	WSEndpointCompare obj;

        try {
            // When o is not a WSEndpointCompare, only the inherited results are returned and the
            // port is not compared.
            obj = (WSEndpointCompare)o;
        }

        catch(java.lang.Exception ex) {
            return results;
        }

	compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

/**
 * Returns true only when the port is reported present and is non-null. Inherited attributes are
 * not consulted here, and any exception gives false. The class-type cases above call this method
 * to decide whether a more specific type carries data.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

	boolean foundNotNullAttr = false;

	getOriginalObject();
  	logger.trace("hasNotNullAttr() - this original object: " + (WSEndpoint) getOriginalObject());
    try {

	if(!((WSEndpoint)getOriginalObject()).hasPort()) {
	return foundNotNullAttr;
	}
  	logger.trace("port=" + ((WSEndpoint)getOriginalObject()).getPort());

	if(((WSEndpoint)getOriginalObject()).getPort() == null) {
	return foundNotNullAttr;
	}
		foundNotNullAttr = true;
  	logger.trace("port is not null");
	return foundNotNullAttr;

	}
    catch(Exception e) {
		logger.error(e.toString(), e);
		return foundNotNullAttr;
		}
}

}
