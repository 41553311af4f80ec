/*
 * Compares two directive model objects attribute by attribute and builds a tree of differences.
 * Each comparator wraps one directive as its original object. compareObject is called on the left
 * comparator with the right one and first registers the pair in a shared refMap. It then runs one
 * compareAttribute method per attribute, and each adds an entry keyed by the attribute name to the
 * same results object. The module and orgEntity references and the serviceInstances array recurse
 * into comparators built from a class name, passing the same refMap on. equals and hashCode go by
 * guid, similarObject goes by name, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebVirtualHostConfigDirectiveCompare 
		extends ICompare
{
    /**
     * One logger is shared by all instances; nearly every step writes debug or trace output
     * through it, and caught exceptions are logged here instead of being rethrown.
     */
    private static Logger logger = LogFactory.getLogger(WebVirtualHostConfigDirectiveCompare.class);

    /**
     * The directive this comparator stands for. It is the left side when compareObject runs on
     * this instance, and the right side when another comparator is passed this one. Every method
     * reads it through getOriginalObject, so it must be set before any comparison.
     */
    private WebVirtualHostConfigDirective originalObject = null;

    /**
     * Wraps the given directive directly; this is the constructor to use when the directive is
     * already typed.
     */
    public WebVirtualHostConfigDirectiveCompare(WebVirtualHostConfigDirective obj )
    {
    	originalObject = obj;
    }

    /**
     * A public no-argument constructor lets comparators be created by class name with
     * Class.forName(...).newInstance(), as the attribute methods below do for other types. Such an
     * instance has no original object until setOriginalObject is called.
     */
    public WebVirtualHostConfigDirectiveCompare()
    {
    }

    /**
     * The cast throws ClassCastException when the model object is not a
     * WebVirtualHostConfigDirective, so a comparator built by class name must be given an object
     * of matching type.
     */
    public void setOriginalObject(ModelObject mo)
    {
    	originalObject = (WebVirtualHostConfigDirective)mo;
    }

    /**
     * Returned as the general ModelObject type, so callers working through ICompare can read guids
     * without knowing the directive type.
     */
    public ModelObject getOriginalObject()
    {
    	return originalObject;
    }
    
    /**
     * compare originalObject guids of both obects.
     */
    public boolean equals(Object o)
    {
		// Any ICompare is accepted, not only this class. Two comparators are equal when their
		// original objects carry equal guids, whatever wrapper class holds them.
		try{
	    	ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A non-ICompare argument, a null original object or a null guid throws inside the
			// try. The catch swallows it and the method falls through to false, so equals never
			// throws.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e){
    	}
    	// Reached only when the guid comparison could not be made.
    	return false;
    }
    
    public int hashCode()
    {
		// Hashes the guid so that comparators equal under equals land in the same hash bucket.
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e){
    	}
    	// With no original object or no guid, the identity hash is used instead, matching the
    	// identity fallback of equals returning false.
    	return super.hashCode();
    }

    public String toString()
    {
		// Produces the class name plus guid, for example "…WebVirtualHostConfigDirectiveCompare of
		// guid:g1"; the debug lines that print leftGuid and rightGuid rely on this form.
		try{
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch (Exception e){
    	}
    	return super.toString();
    }
    
    /**
     * Used to find if 2 objects are similar, but not necessarily the same.
     */
    public boolean similarObject( ICompare obj )
    {
    	// A null comparator is never similar, and this check avoids a NullPointerException in the
    	// name lookups below.
    	if (obj == null)
    		return false; // not similar

		// Logging only. A failure to read either guid is logged but does not stop the similarity
		// test.
		try{
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e){
    		logger.error(e.toString(),e);
    	}

    	// Starts out similar. A name check that throws makes the pair not similar.
    	boolean notSimilar = false;
			    	
			    	logger.debug("attribute name: name");
			    	// Only the name attribute decides similarity. Both sides must have a name set,
			    	// the names must be non-null, and the names must be equal. For example, "a"
			    	// against "a" is similar, while "a" against a directive without a name is not.
			    	if (!notSimilar)
			    	{
						try{
			    			Object left = null;
			    			Object right = null;
							// The has-check comes before the getter, so an unset name stays null
							// and falls into the not-similar branch below.
							if (((WebVirtualHostConfigDirective)getOriginalObject()).hasName()){
			    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getName();
			    				logger.debug("left="+left);
			    			}
							if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasName()){
			    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getName();
			    				logger.debug("right="+right);
			    			}
			    			// A missing name on either side, or on both sides, counts as not
			    			// similar, unlike compareAttribute_name, where two missing names
			    			// produce no difference.
			    			if (left!=null && right!=null){
				    			if (!left.equals(right)){
						    		notSimilar = true;
			    				}
			    			}
			    			else{
					    		notSimilar = true;
			    			}
			    		}
			    		catch (Exception e)
			    		{
			    			// Any exception, for example obj wrapping an object that is not a
			    			// directive, is logged and makes the pair not similar rather than
			    			// propagating.
			    			logger.error(e.toString(),e);
			    			notSimilar = true;
			    		}
			    		logger.debug("notSimilar="+notSimilar);
			    	}
			    	
		// Inverts the flag. Only the equal-names path leaves notSimilar false.
		if (!notSimilar)
			return true;
		else
			return false;
    }

	// -------------------------------------------------
    // compareObject methods
    

	void compareAttribute_module( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Compares the module reference of both directives and adds a "module" entry to results
		// when they differ. The whole body runs inside one try, so any failure (reflection, casts,
		// lookups) is logged and leaves results as they were, without stopping the other attribute
		// comparisons in compareObject.
		try
			{
    			Object left = null;
    			Object right = null;
				// The has-check guards the getter, so an unset module is treated as null below.
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasModule()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getModule();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasModule()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getModule();
    				logger.debug("right="+right);
    			}
    			// A reference present on one side only is recorded as an ObjectCompareResults with
    			// null for the missing side; both absent is not a difference.
    			if ((left == null) && (right != null)){
	    			logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = module");
		    		results.addNestedResults("module", new ObjectCompareResults(null, right));
    			}
    			else if ((left != null) && (right == null)){
	    			logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = module");
		    		results.addNestedResults("module", new ObjectCompareResults(left, null));
    			}
    			else if ((left == null) && (right == null)){
    				//Ignore the diff
    			}
    			else{
	    			// Both sides hold a module. When CompareUtil counts them as the same object,
	    			// nothing is recorded and no recursion happens. Otherwise the two are compared
	    			// in depth below.
	    			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    		{
									// compare class hierarchy info
						        	Class leftActualClass, rightActualClass;
						        	// Takes the model interface of each side rather than its
						        	// runtime class, so the class-relationship check works on
						        	// model types.
						        	leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						        	rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						
						        	// Returns a map whose single entry used here is the first key:
						        	// a case number, with the comparator class to use for both
						        	// sides as its value. The last argument names the declared
						        	// type of the attribute.
						        	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass ,rightActualClass, "com.seldelor.platform.model.topology.app.web.WebModule");
						        	Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									// Only the first key is read. An empty map would throw
									// NoSuchElementException here, which the outer catch logs, and
									// then no module entry is added.
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
						        	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
									
									ICompare compareLeft;
									// Builds one comparator per side from the chosen class, using
									// its no-argument constructor, then binds each to its object.
									// Both sides use the same class so their attribute sets line
									// up.
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									ICompare compareRight;
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
				
						        	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						        	logger.debug("****** calling compareObject for attribute module");
						       		// Recurses with the same flags and refMap. A pair already in
						       		// refMap returns at once, which stops reference cycles between
						       		// directives and modules from recursing without end.
						       		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
					                // Any attribute difference found by the nested comparison is
					                // attached under "module", and the class-type checks below are
					                // skipped.
					                if (r.isEmpty() == false)
					                {
					                    results.addNestedResults("module", r);
					                }
									else {
									
					        	  		// No attribute differences were found. The switch decides
					        	  		// whether a difference in model type alone still counts,
					        	  		// by checking whether the more specific side carries any
					        	  		// data that the shared comparator could not see.
					        	  		boolean diff = false;
									    String leftCompareClassName = null;
									    String rightCompareClassName = null;
								        // The case numbers come from
								        // CompareUtil.getCompareClassInfo. The labels used here
								        // are the ones in the log messages: 1 same type, 2 left is
								        // the supertype, 3 right is the supertype, 4 siblings, 5
								        // null, 6 unsupported.
								        switch (compareCase.intValue())
								        {
								            // The null case is logged as unexpected, since the
								            // null checks above have already handled missing
								            // values.
								            case 5:
								                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								                break;
								            // The same type on both sides with no attribute
								            // differences means there is nothing more to record.
								            case 1:
								                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								                break;
								            // The left interface is the supertype, so the shared
								            // comparator compared only supertype attributes. The
								            // right side's own comparator is built from its actual
								            // interface to see whether the right object carries
								            // any data at all.
								            case 2:
								            	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// hasNotNullAttr on the subtype comparator returns true as
										// soon as any attribute of the right object is set.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	 									// When it has data, the empty nested result r gets an
	 									// "Object Class Type" entry holding both interface names
	 									// and is attached under "module", so a type-only change
	 									// still shows up.
	 									if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("module", r);
									}
									else
									{
										// No data was found through the right's own interface. The
										// code now walks up the right interface's superinterfaces
										// toward the left interface, checking each intermediate
										// type for data.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// rootCls is the left interface, reloaded by name; both
										// the equality test on names and isAssignableFrom are
										// checked against it.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Example: right C extends B, B extends the left interface
										// A. The first pass sees [B]; B is not A but is assignable
										// to A, so B's comparator is asked for data. If B has
										// none, the next pass starts from B, sees [A], logs the
										// warning and stops.
										while (ctd)
									        {
											// getInterfaces returns only direct superinterfaces,
											// so each pass of the while loop climbs one level from
											// sClass.
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												// Reaching the left interface itself means every
												// level in between lacked data, so the pair differs
												// only in declared type. This is logged as
												// unexpected and the walk ends without recording
												// anything.
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						                                    ctd = false;
						                                    break;
												}
											    	
												// sClass is updated before the assignability test,
												// so the next while pass starts from the last
												// superinterface examined in this pass.
												sClass = supers[i];
												// Superinterfaces that do not lie below the left
												// interface are skipped. When the last one in the
												// array is skipped this way, the walk stops and logs
												// that no branch leads to the root.
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
													
												}
									
												// For a superinterface that lies between the two
												// types, a comparator is built for it and bound to
												// the right object. If it finds data, the class-type
												// entry is recorded under "module" and both loops
												// end.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    results.addNestedResults("module", r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
	 						
									}
							                break;
								            // This mirrors case 2 with the sides swapped. The
								            // right interface is the supertype, so the left
								            // object's own comparator is checked for data, and
								            // then the left interface's superinterfaces are walked
								            // up toward the right interface.
								            case 3:
								            	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("module", r);
										}
									else
									{
										// The walk starts from the left interface, with rootCls
										// set to the right interface. The termination rules and
										// the recording are the same as in the case 2 walk.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
									        {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						                                    ctd = false;
						                                    break;
												}
											    	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
													
												}
									
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    results.addNestedResults("module", r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
 						
									}
							                break;
								            // For sibling types, neither side covers the other.
								            // The left object is checked through its own
								            // comparator first and the right object second, and
								            // the first one that has data records the class-type
								            // entry.
								            case 4:
								                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("module", r);
										}
										else
										{
											// Reached only when the left object showed no data. A
											// single entry at most is recorded, because the right
											// side is checked only if the left one found nothing.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								                    		results.addNestedResults("module", r);
											}
											else
											{
							                                    	// Neither sibling carries data beyond what the
							                                    	// shared comparator saw, so the type difference is
							                                    	// logged but not added to results.
							                                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
								                break;
								            // An unsupported type relationship is only logged. The
								            // pair then contributes no module entry, since r was
								            // empty.
								            case 6:
								                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								                break;
								        }
									
									}
					}
    			}
    		}
    		catch (Exception ex)
    		{
    			// Catches reflection failures (class not found, instantiation, access), cast
    			// failures and an empty class-info map. The module entry may be missing or partly
    			// built when this runs.
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_name( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// The name is compared by value with equals. A missing or null name on one side is
		// recorded as a PrimitiveCompareResults pairing that side with null; both absent is not a
		// difference. For example, "a" against "b" adds name: (a, b).
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasName()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getName();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasName()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getName();
    				logger.debug("right="+right);
    			}
    			// This is the case where two directives without names produce no difference, which
    			// differs from similarObject, where they are not similar.
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("name", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("name", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			// left is known to be non-null here, so calling equals on it cannot throw;
		    			// equal names add nothing.
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = name");
		    				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			// Any exception, for example from a getter or a cast of obj's original object, is
    			// logged, and compareObject goes on to the next attribute.
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_value( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Same scheme as the name comparison, applied to value: the has-check guards the getter,
		// one-sided values are paired with null, and two present values are compared with equals.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasValue()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getValue();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasValue()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getValue();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("value", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("value", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			// A value that differs only in its object type but is equal under equals
		    			// (for example a String and an equal String) is not a difference.
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = value");
		    				results.addNestedResults("value", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_orgEntity( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Compares the orgEntity reference the same way as module: a one-sided reference gives an
		// ObjectCompareResults with null, identical objects are skipped, and other pairs recurse
		// through comparators built by class name.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasOrgEntity()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getOrgEntity();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasOrgEntity()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOrgEntity();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right != null)){
	    			logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = orgEntity");
		    		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    			}
    			else if ((left != null) && (right == null)){
	    			logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = orgEntity");
		    		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    			}
    			else if ((left == null) && (right == null)){
    				//Ignore the diff
    			}
    			else{
	    			// CompareUtil.isSameObject decides identity; only pairs it rejects are
	    			// compared in depth.
	    			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    		{
									// compare class hierarchy info
						        	Class leftActualClass, rightActualClass;
						        	leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						        	rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						
						        	// The declared type passed to CompareUtil differs from the
						        	// module case; it fixes which comparator class and which case
						        	// number the pair gets.
						        	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass ,rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						        	Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
						        	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
									
									ICompare compareLeft;
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									ICompare compareRight;
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
				
						        	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						        	logger.debug("****** calling compareObject for attribute orgEntity");
						       		// The shared refMap keeps a directive that is reached again
						       		// through its orgEntity from being compared twice.
						       		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
					                if (r.isEmpty() == false)
					                {
					                    results.addNestedResults("orgEntity", r);
					                }
									else {
									
					        	  		boolean diff = false;
									    String leftCompareClassName = null;
									    String rightCompareClassName = null;
								        // The cases follow the module comparison one for one,
								        // recording under "orgEntity" instead; see the module
								        // method for how each case decides.
								        switch (compareCase.intValue())
								        {
								            case 5:
								                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								                break;
								            case 1:
								                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								                break;
								            // The left is the supertype: the right's own
								            // comparator is checked for data, then the right
								            // interface's superinterfaces are walked toward the
								            // left interface.
								            case 2:
								            	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	 									if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("orgEntity", r);
									}
									else
									{
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
									        {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						                                    ctd = false;
						                                    break;
												}
											    	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
													
												}
									
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    results.addNestedResults("orgEntity", r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
	 						
									}
							                break;
								            // The right is the supertype: the left's own
								            // comparator is checked, then the left interface's
								            // superinterfaces are walked toward the right
								            // interface.
								            case 3:
								            	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("orgEntity", r);
										}
									else
									{
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
									        {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						                                    ctd = false;
						                                    break;
												}
											    	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
													
												}
									
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    results.addNestedResults("orgEntity", r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
 						
									}
							                break;
								            // Sibling types: the left, then the right, is checked
								            // for data, and at most one class-type entry is
								            // recorded.
								            case 4:
								                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
					                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							                    		results.addNestedResults("orgEntity", r);
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								                    		results.addNestedResults("orgEntity", r);
											}
											else
											{
							                                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
								                break;
								            case 6:
								                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								                break;
								        }
									
									}
					}
    			}
    		}
    		catch (Exception ex)
    		{
    			// Failures are logged and leave the orgEntity entry out, without affecting the
    			// other attributes.
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_oslcChangeRegistrationTime( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// This attribute is compared through its has-flags alone. The flags pick the branch, and
		// the getter is read only on the sides whose flag is set.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				// When neither side has the attribute, no entry is added. When one side has it,
				// that side's value is paired with null.
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime(), null));
    					}
    					else{
		    				// The getter results are compared with !=, so any unequal pair, for
		    				// example 10 against 12, is recorded with both values.
		    				if (((WebVirtualHostConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = oslcChangeRegistrationTime");
		    					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_oslcRegistrationTime( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// This uses the same presence-flag scheme as oslcChangeRegistrationTime: no entry when
		// both are absent, a null-paired entry when one side is absent, and a != test when both
		// are present.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasOslcRegistrationTime();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getOslcRegistrationTime(), null));
    					}
    					else{
		    				if (((WebVirtualHostConfigDirective)getOriginalObject()).getOslcRegistrationTime() != ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime()){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = oslcRegistrationTime");
		    					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getOslcRegistrationTime(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_serviceInstances( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// The elapsed time for this array comparison is measured and logged at debug level at the
		// end.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entries: items present only on the left, items present only on
		// the right, and matched pairs whose nested comparison found differences. It is attached
		// to results only if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
    		Object[] leftArray = null;
    		Object[] rightArray = null;
    		try
    		{
				// A failure while reading either array is logged and leaves that array null, which
				// the branches below treat as empty.
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasServiceInstances())
    				leftArray = ((WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances();
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasServiceInstances())
	    			rightArray = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getServiceInstances();
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(),e);
    		}
    		// A null array and a zero-length array are treated alike in all four branches.
    		try
    		{
    			ICompare compareLeft = null;
    			ICompare compareRight = null;
    			// Both arrays are empty: nothing is recorded.
    			if (((leftArray == null) || (leftArray.length == 0)) && 
    				((rightArray == null) || (rightArray.length == 0)))
	    			{
					    // both empty, no diffs
	    			}
    				else if (((leftArray != null) && (leftArray.length > 0)) && 
    				((rightArray == null) || (rightArray.length == 0)))
	    			{
	    				// left has value
	    				// right does not
					    for (int li=0; li<leftArray.length; ++li)
					    {
						    	// Each item is wrapped in a ServiceInstance comparator only to
						    	// pass its original object back into the result.
						    	compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)leftArray[li]);
		    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = serviceInstances, right missing");		    	
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ));
					    }
						}
    				else if (((leftArray == null) || (leftArray.length == 0)) && 
    				((rightArray != null) && (rightArray.length > 0)))
	    			{
	    				// left does not have value
	    				// right does
					    for (int ri=0; ri<rightArray.length; ++ri)
					    {
								compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
		    				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = serviceInstances, left missing");		    				    				    			
		    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
					    }
						}
					else
	    			{
		    			// Both sides have items, so they are matched pairwise. Matched items are
		    			// removed from working lists, and whatever is left over is reported as
		    			// one-sided.
		    			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);	    			
			    		// The arrays are copied into lists so that matched items can be removed as
			    		// the loops progress, leaving the arrays from the model objects untouched.
			    		List leftList = CompareUtil.array2List(leftArray);
			    		List rightList = CompareUtil.array2List(rightArray);
					// Walking the left list from the end means that removing the current item
					// never moves the items still to be visited at lower indexes.
					int li=leftList.size()-1;
					// Example: left [A, B], right [B', C], with B and B' the same object. B is
					// matched with B' and both are removed. A is then tried against C; if they are
					// neither the same nor similar, A becomes left-only, and afterwards C is
					// reported right-only.
					for (;li>=0; --li)	// decrement from end of list
					    {
						    Object left = leftList.get(li);
						    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						    boolean matchFound = false;
							int ri=rightList.size()-1;
						    // Each left item is tried against the remaining right items, from the
						    // end. The first right item that is the same object, or similar, is
						    // paired with it.
						    for (;ri>=0; --ri)
						    {
								    Object right = rightList.get(ri);
				    				// Items that CompareUtil counts as the same object are paired
				    				// without a deeper comparison and contribute no entry.
				    				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							    	{
						                    // The cast to Object selects List.remove(Object)
						                    // rather than remove(int), so the item is removed by
						                    // equality instead of by position.
						                    leftList.remove((Object)left);
		  				                rightList.remove((Object)right);
						                    matchFound = true;
						                    break;
					    			}
								    // Not the same object, so the pair is checked for similarity
								    // using a comparator chosen from both items' model interfaces.
								    logger.trace("(serviceInstancessame object NOT found.");
	
						    			// compare class hierarchy info
						            	Class rightActualClass;
						            	rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						
						            	// The declared type is the service instance type. As in
						            	// the reference attributes, the first key of the map gives
						            	// the case and its value gives the comparator class.
						            	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass ,rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						            	Set keys = compareClassInfo.keySet();
										Iterator iter = keys.iterator();
										Integer compareCase = (Integer)iter.next();
										String compareClassName = compareClassInfo.get(compareCase);
						            	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					            	
						            	// Both comparators are built from the chosen class with
						            	// its no-argument constructor; the inner loop reassigns
						            	// compareLeft and compareRight for every candidate pair.
						            	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						            	compareLeft.setOriginalObject((ModelObject)left);

						            	compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						            	compareRight.setOriginalObject((ModelObject)right);
							
		            				logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		            				// Pairs that the comparator's similarObject rejects are not
		            				// matched; the inner loop moves on to the next right item.
		            				if (!compareLeft.similarObject(compareRight)){
		            					continue;
		            				}
		    	
		            				logger.debug("****** calling compareObject for attribute serviceInstances");
							       		// A similar pair is compared in depth with the same flags
							       		// and refMap. Non-empty results are recorded as a match
							       		// entry; the switch below handles pairs whose only
							       		// difference could be their model type.
							       		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						                // Differences between similar items are recorded as match
						                // entries, not as one-sided additions and removals.
						                if (r.isEmpty() == false)
						                {
						                    arrayCmp.addNestedResultsMatch(r);
						                }
										else {
										
						        	  		boolean diff = false;
										    String leftCompareClassName = null;
										    String rightCompareClassName = null;
									        // The case handling follows the reference attributes.
									        // Case 2 walks up the right interface toward the left,
									        // case 3 does the opposite, case 4 checks each sibling
									        // for data, and cases 5 and 6 are only logged. Any
									        // class-type entry goes into arrayCmp as a match.
									        switch (compareCase.intValue())
									        {
									            case 5:
									                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									                break;
									            case 1:
									                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									                break;
									            // The left interface is the supertype: the right
									            // item's own comparator is asked for data first, and
									            // the superinterface walk runs only if it finds
									            // none.
									            case 2:
									            	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	 										if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								                    		arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
									        {
											Class[] supers = sClass.getInterfaces();
												for ( int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
						                                    break;
												}
												    	
												    	// The next pass of the while loop climbs from this
												    	// superinterface.
												    	sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
														
												}
										
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
		 						
										}
								                break;
									            // The right interface is the supertype: the left
									            // item's own comparator is checked, then the left
									            // interface's superinterfaces are walked toward the
									            // right interface.
									            case 3:
									            	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								                    		arrayCmp.addNestedResultsMatch(r);
											}
										else
										{
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
									        {
											Class[] supers = sClass.getInterfaces();
												for ( int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
						                                    break;
												}
												    	
												    	sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if(i==supers.length-1)
													{
													    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    ctd = false;
													}
													continue;
														
												}
										
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												    ctd = false;
												    break;
												}
											}
						                            
									        }
	 						
										}
								                break;
									            // Siblings: the left item, then the right item, is
									            // checked for data, and at most one class-type match
									            // entry is added.
									            case 4:
									                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								                    		arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
						                    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										                    		arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
												    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
									                break;
									            case 6:
									                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									                break;
									        }
										
										}

				    // Reached only for a similar pair, after its differences have been recorded.
				    // Both items leave the working lists, so neither is matched again or reported
				    // as one-sided.
				    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						    logger.debug("removing left: "+left);
		                    leftList.remove((Object)left);
						    logger.debug("removing right: "+right);
		                    rightList.remove((Object)right);
		                    matchFound = true;
		                    break;
					    }
					    // A left item without any same or similar partner on the right is reported
					    // as present on the left only.
					    if (!matchFound){
					    		compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)left);
		    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = serviceInstances, right missing");		    		
			    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ));
					    }
					}
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());	    			
					// The right items still in the list had no partner on the left, so each is
					// reported as present on the right only.
					for (int ri=rightList.size()-1; ri>=0; --ri)	// decrement from end of list
					{
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		    				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = serviceInstances, left missing");		    			
		    				arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
	    			}
    			}
    		    	catch (Exception e)
    		    	{
    		    		// An exception here ends the array comparison, but the entries already
    		    		// added to arrayCmp are still attached below.
    		    		logger.error(e.toString(),e);
    		    	}
    			// The serviceInstances key appears in results only when at least one entry was
    			// recorded.
    			if (!arrayCmp.isEmpty())
                		results.addNestedResults("serviceInstances", arrayCmp);
	// The elapsed time covers reading the arrays, matching and any nested comparisons.
	long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}
		
	

	void compareAttribute_XA( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Presence is decided by the has-flags. When both sides have a value, the values are
		// compared by their String.valueOf forms.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasXA();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasXA();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXA()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("XA", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getXA(), null));
    					}
    					else{
		    				// Because the values are compared as strings, two null values count as
		    				// equal ("null" equals "null"), and values with the same string form
		    				// are not reported as different.
		    				if (!String.valueOf(((WebVirtualHostConfigDirective)getOriginalObject()).getXA()).equals(String.valueOf(((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXA()))){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = XA");
		    					results.addNestedResults("XA", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getXA(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXA()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_XD( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// This follows the same scheme as XA: has-flags choose the branch, and present values are
		// compared by their String.valueOf forms.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasXD();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasXD();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXD()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("XD", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getXD(), null));
    					}
    					else{
		    				if (!String.valueOf(((WebVirtualHostConfigDirective)getOriginalObject()).getXD()).equals(String.valueOf(((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXD()))){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = XD");
		    					results.addNestedResults("XD", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getXD(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getXD()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_addressScope( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// addressScope is compared by equals on the getter results, behind has-checks; one-sided
		// values are paired with null.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasAddressScope()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getAddressScope();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasAddressScope()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getAddressScope();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = addressScope");
		    				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_adminState( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// adminState is compared through its has-flags, and the getter values are compared with !=
		// when both sides have one.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasAdminState();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasAdminState();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getAdminState()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("adminState", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getAdminState(), null));
    					}
    					else{
		    				if (((WebVirtualHostConfigDirective)getOriginalObject()).getAdminState() != ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getAdminState()){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = adminState");
		    					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getAdminState(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getAdminState()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_bidiFlag( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// bidiFlag uses the presence-flag scheme: no entry when both are absent, a null-paired
		// entry when one side is absent, and the values when they differ.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasBidiFlag();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasBidiFlag();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getBidiFlag()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getBidiFlag(), null));
    					}
    					else{
		    				if (((WebVirtualHostConfigDirective)getOriginalObject()).getBidiFlag() != ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getBidiFlag()){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = bidiFlag");
		    					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getBidiFlag(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getBidiFlag()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_bidiFormat( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// bidiFormat is compared by equals behind has-checks, so two unset formats produce no
		// entry.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasBidiFormat()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getBidiFormat();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasBidiFormat()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getBidiFormat();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = bidiFormat");
		    				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_cmdbSource( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// cmdbSource is compared by equals behind has-checks, with one-sided values paired with
		// null.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasCmdbSource()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getCmdbSource();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasCmdbSource()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getCmdbSource();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = cmdbSource");
		    				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_createdBy( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Unlike most attributes, createdBy has no has-check. The getter result is used directly,
		// so a getter that returns null counts as absent.
		try
			{
    			Object left = null;
    			Object right = null;
    				// The getter is called on both sides without a guard; a failure here is caught
    				// below and the attribute is skipped.
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getCreatedBy();
    				logger.debug("left="+left);
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getCreatedBy();
    				logger.debug("right="+right);
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = createdBy");
		    				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_description( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// description is compared by equals behind has-checks; both absent is not a difference.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasDescription()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getDescription();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasDescription()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getDescription();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = description");
		    				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_hierarchyDomain( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// hierarchyDomain follows the same has-check and equals scheme as the other single-valued
		// attributes.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasHierarchyDomain()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyDomain();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasHierarchyDomain()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getHierarchyDomain();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = hierarchyDomain");
		    				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_hierarchyType( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// hierarchyType follows the same has-check and equals scheme, with one-sided values paired
		// with null.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasHierarchyType()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyType();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasHierarchyType()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getHierarchyType();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = hierarchyType");
		    				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_label( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// label is compared by equals behind has-checks; for example, "x" against an unset label
		// adds label: (x, null).
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasLabel()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getLabel();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasLabel()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLabel();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = label");
		    				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_lastModifiedBy( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// As with createdBy, lastModifiedBy is read without a has-check, and a null getter result
		// is treated as absent.
		try
			{
    			Object left = null;
    			Object right = null;
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getLastModifiedBy();
    				logger.debug("left="+left);
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLastModifiedBy();
    				logger.debug("right="+right);
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = lastModifiedBy");
		    				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	/**
	 * compareObject calls this like every other attribute, but it adds nothing, so two directives
	 * that differ only here compare with no differences.
	 */
	void compareAttribute_lastModifiedTime( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// last-modified time is not compared
	}
		
	

	void compareAttribute_lastStoredTime( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// lastStoredTime is compared through its has-flags, and the values are compared with !=
		// when both are present.
		try
			{
				boolean left = ((WebVirtualHostConfigDirective)getOriginalObject()).hasLastStoredTime();
				boolean right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasLastStoredTime();
				if ((left == true) || (right == true)){
    					if ((left == false) && (right == true)){
		    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLastStoredTime()));
    					}
    					else if ((left == true) && (right == false)){
		    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getLastStoredTime(), null));
    					}
    					else{
		    				if (((WebVirtualHostConfigDirective)getOriginalObject()).getLastStoredTime() != ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLastStoredTime()){
	    						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = lastStoredTime");
		    					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebVirtualHostConfigDirective)getOriginalObject()).getLastStoredTime(), ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLastStoredTime()));
		    				}
	    				}
	    			}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_locationTag( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// locationTag is compared by equals behind has-checks.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasLocationTag()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getLocationTag();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasLocationTag()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getLocationTag();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = locationTag");
		    				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		
	

	void compareAttribute_sourceToken( WebVirtualHostConfigDirectiveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// sourceToken is compared by equals behind has-checks; this is the last attribute
		// compareObject runs.
		try
			{
    			Object left = null;
    			Object right = null;
				if (((WebVirtualHostConfigDirective)getOriginalObject()).hasSourceToken()){
    				left = ((WebVirtualHostConfigDirective)getOriginalObject()).getSourceToken();
    				logger.debug("left="+left);
    			}
				if (((WebVirtualHostConfigDirective)obj.getOriginalObject()).hasSourceToken()){
    				right = ((WebVirtualHostConfigDirective)obj.getOriginalObject()).getSourceToken();
    				logger.debug("right="+right);
    			}
    			if ((left == null) && (right == null)){
	    			// both null, no diff
    			}
    			else
    			{
    				if ((left == null) && (right != null)){
		    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
    				}
    				else if ((left != null) && (right == null)){
		    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
    				}
    				else{
		    			if (!left.equals(right)){
	    					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare - Diff = sourceToken");
		    				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		    			}
	    			}
	    		}
    		}
    		catch (Exception ex)
    		{
    			logger.error(ex.toString(),ex);
    		}
	}
		

    /**
     * Starts a top-level comparison with a fresh refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

    	// The argument's original object is the right side and this comparator's object is the
    	// left side of every result entry.
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
    	// Both interface names are looked up before the try, so a missing original object on
    	// either side throws out of compareObject here.
    	String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e){
    		logger.error(e.toString(),e);
    	}
    		// check refMap to see if comparison has been invoked
		if (refMap.get(this, o) != null)
		{
			// A pair already in refMap is being compared, or has been, higher in the recursion. A
			// new results object for the two originals is returned, with no attribute comparisons,
			// and this breaks reference cycles.
			logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
  		}

        	// now get the derived attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
        // One results object collects all attribute entries. Its left and right are this object
        // and the argument's object.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());

        // save the results in refMap
		refMap.put(this, o, results);

        // The pair was stored in refMap before any attribute is compared, so nested comparisons
        // that reach the same pair through module, orgEntity or serviceInstances stop at the
        // refMap check.
        WebVirtualHostConfigDirectiveCompare obj;
        
		try
		{
            // The attribute methods need a comparator of this class; any other ICompare gets the
            // results as they stand, with no attribute entries.
            obj = (WebVirtualHostConfigDirectiveCompare)o;
        }
        catch (Exception ex)
        {
        	// The pair stays registered in refMap even on this early return.
        	return results;
        }

			// The attributes are compared in this fixed order, and each adds its own entry to
			// results. Since each method catches its own exceptions, a failure in one does not
			// keep the rest from running.
			compareAttribute_module(obj, results, includeDynamic, includeDeep, refMap);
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

		// The same object that was stored in refMap, now holding every difference found.
		return results;
    }
    
    /**
     * Returns true as soon as one attribute of the original object is set.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	// Stays false unless an attribute is found set. Every true result returns at once, so the
    	// final return yields true only through those early exits.
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	// The cast in the trace line throws ClassCastException if the original object is not a
    	// directive; the exception is not caught, because this line is outside the try.
    	logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject());
    	
    		try{
    				// for arrays, check size 0 case
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasModule()){
					// Reference and object attributes count only when their has-flag is set and
					// the getter returns non-null.
					logger.trace("module="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getModule());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getModule() != null )
					{
						foundNotNullAttr = true;
						logger.trace("module is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasName()){
					logger.trace("name="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getName());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getName() != null )
					{
						foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasValue()){
					logger.trace("value="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getValue());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getValue() != null )
					{
						foundNotNullAttr = true;
						logger.trace("value is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasOrgEntity()){
					logger.trace("orgEntity="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getOrgEntity());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getOrgEntity() != null )
					{
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
    				}
				// For this attribute, and for oslcRegistrationTime, adminState, bidiFlag and
				// lastStoredTime, the has-flag alone counts as set; the value is only logged.
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasOslcChangeRegistrationTime()){
					logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasOslcRegistrationTime()){
					logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
				// serviceInstances counts only when the array is non-null and non-empty, so a set
				// but zero-length array does not make the object count as having data.
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasServiceInstances()){
					logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances().length));
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances() != null )
					{
						if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getServiceInstances().length != 0){
							foundNotNullAttr = true;
							logger.trace("serviceInstances is not null");
							return foundNotNullAttr;
						}
					}
    				}
				// XA and XD count when flagged and non-null; their values are only logged, not
				// examined further.
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasXA()){
					logger.trace("XA="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getXA());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getXA() != null )
					{
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasXD()){
					logger.trace("XD="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getXD());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getXD() != null )
					{
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasAddressScope()){
					logger.trace("addressScope="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getAddressScope());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getAddressScope() != null )
					{
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
    				}
				// adminState counts as set from its has-flag alone.
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasAdminState()){
					logger.trace("adminState="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasBidiFlag()){
					logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasBidiFormat()){
					logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getBidiFormat());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getBidiFormat() != null )
					{
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasCmdbSource()){
					logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getCmdbSource());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getCmdbSource() != null )
					{
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
    				}
					// createdBy has no has-flag check, so any non-null creator makes the object
					// count as having data.
					logger.trace("createdBy="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getCreatedBy());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getCreatedBy() != null )
					{
						foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasDescription()){
					logger.trace("description="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getDescription());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getDescription() != null )
					{
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasHierarchyDomain()){
					logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyDomain());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyDomain() != null )
					{
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasHierarchyType()){
					logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyType());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getHierarchyType() != null )
					{
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasLabel()){
					logger.trace("label="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLabel());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLabel() != null )
					{
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
    				}
					// lastModifiedBy is likewise checked without a has-flag; a non-null value is
					// enough.
					logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLastModifiedBy());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLastModifiedBy() != null )
					{
						foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}
				// lastStoredTime counts from its has-flag alone, like the other flag-only
				// attributes.
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasLastStoredTime()){
					logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasLocationTag()){
					logger.trace("locationTag="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLocationTag());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getLocationTag() != null )
					{
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
    				}
				if (((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).hasSourceToken()){
					logger.trace("sourceToken="+((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getSourceToken());
					if( ((com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective)getOriginalObject()).getSourceToken() != null )
					{
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
    				}
	    	}
	    	catch (Exception e)
	    	{
	    		// A failure while checking, such as a getter throwing, is logged. The method then
	    		// returns false, since any attribute found earlier would already have returned.
	    		logger.error(e.toString(),e);
	    	}
    	
	    	// Reached when no attribute is set, or after an exception; in both cases the result is
	    	// false.
	    	return foundNotNullAttr;
    }
}
