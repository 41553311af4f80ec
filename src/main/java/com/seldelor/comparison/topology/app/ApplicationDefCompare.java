/*
 * Compares two ApplicationDef model objects attribute by attribute and gathers the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so that nested compares meeting the same pair again stop
 * early, then runs one compareAttribute_ method per attribute against the same results object.
 * Plain values produce PrimitiveCompareResults entries. The orgEntity reference is compared
 * through a compare class that CompareUtil picks at run time, and the serviceInstances array is
 * paired element by element into an ArrayCompareResults. similarObject matches applications by
 * name, and hasNotNullAttr reports whether any attribute is present, which is the same test this
 * class applies to other compare objects when two related types compare equal.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of model object compare
 * Compare of com.seldelor.platform.model.topology.app.ApplicationDef <-> com.seldelor.platform.model.topology.app.ApplicationDef
 *
 */


public class ApplicationDefCompare 	extends ICompare 
{
	/**
	 * Shared by all instances. Each compareAttribute_ method reports its caught exceptions through
	 * logger.error instead of rethrowing them, so one failing attribute does not stop the others
	 * from being compared.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.ApplicationDefCompare.class);

	/**
	  * original object to be compared
	  */
	private com.seldelor.platform.model.topology.app.ApplicationDef originalObject = null;
 	
    /**
      * constructor
      *
 	  * @param - original object on which compare calls are to be made
      */
    public ApplicationDefCompare(com.seldelor.platform.model.topology.app.ApplicationDef originalObject)
    {
		// Binds the application whose attributes form the left side of every comparison; the
		// argument's original object is the other side. Null is accepted here, but every attribute
		// method calls methods on it, so a null original makes each of them log an exception and
		// add nothing.
		this.originalObject = originalObject;
	}

    /**
     * Leaves the original object null, so setOriginalObject must run before any compare or
     * similarity call. Class.forName(name).newInstance(), which this class uses to build compare
     * objects by name, needs a public no-argument constructor like this one.
     */
    public ApplicationDefCompare()
    {
	}

    
 	/**
 	 * The cast to ApplicationDef makes any other model type fail here with ClassCastException;
 	 * null is stored as is. Reflectively created compare objects, as in the orgEntity and
 	 * serviceInstances code, are bound to their model object through this call.
 	 */
 	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (com.seldelor.platform.model.topology.app.ApplicationDef)mo;
	}
    
	/**
	 * Returns the wrapped application typed as ModelObject. equals, hashCode, toString and the
	 * attribute methods all go through this accessor rather than the field.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
    /**
     * Equality of a compare wrapper is the equality of its original object's guid, so any
     * ICompare, even one of another compare class, whose original carries an equal guid counts as
     * equal. For example, two wrappers over different ApplicationDef instances that both carry
     * guid G are equal.
     */
    public boolean equals(Object o)
    {
    	try {
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e){
            // Any failure ends here as not equal: o not being an ICompare, o being null, or a null
            // original on either side.
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers get equal hash codes. When the
     * original or its guid cannot be read, the superclass hashCode is used instead.
     */
    public int hashCode()
    {
        try {
        		ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e){
            return super.hashCode();
        }
    }

    /**
     * Gives the compare class name plus the guid, which is the text seen in the leftGuid and
     * rightGuid debug lines. Falls back to the superclass toString when the guid cannot be read.
     */
    public String toString()
    {
        try {
            return getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
        }
        catch (Exception e){
            return super.toString();
        }
    }

    /**
     * Two applications count as similar only when both have a name and the names are equal by
     * String.equals. A missing name on either side makes the pair not similar. An exception while
     * reading the names sets notSimilar, so the pair counts as not similar.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar, and the method returns before any logging or casting.
        if (obj == null)
            return false;
        
        // The logging sits in its own try so that a guid that cannot be read, or a null original
        // on either side, is logged and the name test still runs.
        try{
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

		/*
			Similarity test for application is done by name only.
		*/
        boolean notSimilar = false;

        // For String attribute name - the java equals() is used.
        String attrStr = "name";
	    logger.debug("attribute name: " + attrStr);
        if (!notSimilar) {
          try{
              Object left = null;
              Object right = null;
              // A name counts only when hasName() is true, and a name that is flagged but null
              // also leaves the side null. Example: left name "billing" and right hasName() false
              // give left="billing" and right=null, so the pair is not similar.
              if (((ApplicationDef)this.getOriginalObject()).hasName()) {        	  
                  left = ((ApplicationDef)this.getOriginalObject()).getName();   
                  logger.debug("left="+left);
              }
              if (((ApplicationDef)obj.getOriginalObject()).hasName()) {        	  
                  right = ((ApplicationDef)obj.getOriginalObject()).getName();   
                  logger.debug("right="+right);
              }
              // Example: both names "billing" give notSimilar=false and a true result. "billing"
              // against "Billing" differs under the case-sensitive equals and gives false.
              if (left == null || right == null)
            	  notSimilar = true;
              else{
            	  if (!left.equals(right)){
            		  notSimilar = true;
            	  }
              }
          }catch (Exception e){
            logger.error(e.toString(), e);
            // The casts to ApplicationDef also fail here when obj wraps another model type, so
            // such a pair ends as not similar.
            notSimilar = true;
          }
    	  logger.debug("notSimilar="+notSimilar);
        }
		if (!notSimilar)  // then consider similar
			return true; // similar objects
		else
			return false; //not similar objects
	}
	
	
	// handle 'name' string compare
	void compareAttribute_name(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Records a name difference only when at least one side has a name, with four outcomes.
		// Neither set adds nothing; only right set adds (null, right); only left set adds (left,
		// null); both set adds (left, right) when they differ. Example: left "web" and right
		// "web2" add a "name" entry holding web and web2. The other String attribute methods below
		// repeat this pattern.
		try{
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasName()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getName();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasName()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getName();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      // A failure is only logged. Any entry already added to results stays, and
		      // compareObject goes on to the next attribute.
		      logger.error(e.toString(), e);
		}
	}//end of handling name attribute
	
	// handle 'orgEntity' object compare for null at this member level or class type mismatch
	void compareAttribute_orgEntity(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Compares the organizational entity reference. When only one side is present, that side
		// is recorded with the other left null. When both are present and CompareUtil.isSameObject
		// says they are not the same object, both are compared through a compare class chosen for
		// the pair of actual types, and any outcome is nested under "orgEntity".
		try{
			/////////////////////////////////////////////////////////////////////////////////
			// compare orgEntity object attribute
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasOrgEntity()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getOrgEntity();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasOrgEntity()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getOrgEntity();   
				logger.debug("right="+right);
			}
			
			// Unlike the String attributes, a one-sided orgEntity is recorded as an
			// ObjectCompareResults, so callers see an object-level entry rather than a primitive
			// one. A pair with both sides null passes every branch and adds nothing.
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
	
				 // check whether left and right refer to the same object or not
				 if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

					// Reached only with both sides non-null, since the null cases are handled
					// above. The model interfaces of the two objects, together with the
					// OrganizationalEntity interface name, are what CompareUtil uses to choose the
					// compare class.
					Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
					//get compare class for both left and right
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				
					//set the compare object list for both left and right side
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
			    
					// Only the first key of the returned map is read. That key is the compare case
					// handled by the switch below, and its value is the compare class name. The
					// log lines in the switch give the meanings, from 1 for the same type through
					// 6 for an unsupported relation.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
					
	
					// Both sides get fresh instances of the same compare class, so the attributes
					// of the shared type are compared first; a class-specific check happens only
					// later, in the switch. If the class cannot be loaded by name or instantiated,
					// the exception is caught at the end of this method and orgEntity adds
					// nothing.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
	
					logger.debug("****** calling compareObject for attribute orgEntity");
	
					// The same refMap is passed down, so a nested compare that reaches an already
					// visited pair returns early instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
					// A non-empty result means the shared attributes differ, and it is nested as
					// is. The class-type analysis below runs only when the shared attributes
					// match.
					if (!r.isEmpty()){
						results.addNestedResults("orgEntity", r);
					}
					else{ // compare decided that two objects are the same
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
						switch (compareCase)
						{
						// Example for case 2: left's interface is a supertype of right's. The
						// shared compare came back empty, so a compare object of right's own
						// interface is asked through hasNotNullAttr. When it reports an attribute
						// present, the empty r gets an "Object Class Type" entry holding both
						// interface names and is nested under "orgEntity". In case 1 the types
						// match and nothing is recorded.
						case 1:
							//left and right object have same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
																		
						case 2:
							//left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The compare class for right's own interface is looked up by name
							// through CompareUtil. It replaces compareRight, whose shared compare
							// result is already held in r.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else{
							// walk up the super interfaces of right's class type
								{
									// When the subtype's own compare finds nothing present, the
									// code climbs right's super-interfaces toward left's interface
									// and tests each intermediate interface's compare class in
									// turn. Example: R extends M, M extends L (left). Pass one:
									// supers of R are [M]; M is not L, but L is assignable from M,
									// so M's compare class is checked; if it finds nothing, the
									// for ends with sClass now M. Pass two: supers of M are [L],
									// the names match, a warning is logged and the walk stops with
									// nothing recorded.
									Class<?> sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class<?> rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd){
										// sClass may have moved to a super-interface during the
										// previous pass, so each pass of the while looks one level
										// higher. The array taken here is not affected when sClass
										// changes inside the for.
										Class<?>[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++){
											logger.trace("supers[" + i +"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else{
												sClass = supers[i];
												// Only interfaces that left's interface is
												// assignable from are tested; others are skipped
												// with continue. If the last super-interface of a
												// level is one of these skipped interfaces, the walk
												// ends with a warning.
												if (rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
														ctd = false;
													}else{
														continue;
													}
												}
												// The first intermediate interface whose compare
												// reports an attribute present records the type
												// difference and ends both loops.
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										} //for supers
									} //while
								}
							} // check if right is a sub-type of left
							break;
																								
						// Mirror of case 2 with the sides swapped. Left's interface is the
						// subtype, so left's own compare class is checked first, and then left's
						// super-interfaces are climbed toward right's interface.
						case 3:
							//right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else{
							// walk up the super interfaces of left's class type
								{
									// Same climb as in case 2, but it starts from left's interface
									// and stops at right's. The recorded entry still lists left's
									// name first and right's name second.
									Class<?> sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class<?> rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd){
										Class<?>[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++){
											logger.trace("supers[" + i +"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
														ctd = false;
													}else{
														continue;
													}
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										} //for supers
									} //while
								}
							} // check if left is a sub-type of right
							break;
																								
						// Sibling types: left's own compare class is checked first, and right's
						// only when left reports nothing present.
						case 4:
							//left and right are siblings
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//dynamically create the appropriate compare object for both left and right
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else{
									// Neither sibling reported an attribute present, so no entry
									// is added and the pair counts as equal apart from this
									// warning.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
								}
							}
							break;
																								
						// Cases 5 and 6 only log a warning. Nothing is added, so orgEntity shows
						// no difference for such pairs.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
																								
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
							break;
						}
				
					} // end of compare decided that two objects are the same
				} // check if left and right refer to the same object						
			} // one or two none null object (orgEntity)
		} catch (Exception e){
			// Any failure in lookup, reflection or the nested compare lands here. Whatever was
			// already nested into results before the failure remains.
			logger.error(e.toString(), e);
		}
		
	} //compare attribute orgEntity    		

	// handle "oslcChangeRegistrationTime" attribute based on its long type which is a primitive.
	void compareAttribute_oslcChangeRegistrationTime(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The has-flags decide presence here, not the values alone, and left and right hold those
		// flags. A side whose flag is false counts as absent even if its getter would return a
		// number. Example: left flagged with 1000 and right unflagged add (1000, null). Both
		// flagged with 1000 and 1001 add (1000, 1001). Both unflagged add nothing.
		try{
			// For long attribute - values are compared exactly
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right){
				if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				else if (((ApplicationDef)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ApplicationDef)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getOslcChangeRegistrationTime(),((ApplicationDef)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling oslcChangeRegistrationTime attribute
	
	// handle "oslcRegistrationTime" attribute based on its long type which is a primitive.
	void compareAttribute_oslcRegistrationTime(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same flag-then-value scheme as oslcChangeRegistrationTime. Example: both flagged with
		// equal values add nothing, because the != test on the two longs is false.
		try{
			// For long attribute - values are compared exactly
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right){
				if (!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getOslcRegistrationTime()));
				else if (left && !right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getOslcRegistrationTime(), null));
				else if (((ApplicationDef)this.getOriginalObject()).getOslcRegistrationTime() != ((ApplicationDef)obj.getOriginalObject()).getOslcRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getOslcRegistrationTime(),((ApplicationDef)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling oslcRegistrationTime attribute
	
	//handle serviceInstances attribute
	void compareAttribute_serviceInstances(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The elapsed wall-clock time of the whole array pairing, in milliseconds, is logged at
		// the end.
		long starttime = System.currentTimeMillis();
		// Collects the per-element outcomes: left-only elements, right-only elements, and matched
		// pairs whose compare found differences. It is nested under "serviceInstances" only when
		// something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		// Each array is read only when its has-flag is set. An unflagged side stays null, and the
		// code below treats it like an empty array.
		try{
			if (((ApplicationDef)this.getOriginalObject()).hasServiceInstances()) {
			      leftArray = ((ApplicationDef)this.getOriginalObject()).getServiceInstances();
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasServiceInstances()) {
			      rightArray = ((ApplicationDef)obj.getOriginalObject()).getServiceInstances();
			}
	     }catch (Exception e){
		     logger.error(e.toString(), e);
	     }
	
		try{
	
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Nothing is recorded when both sides are null or empty. When only one side has
			// elements, each element is reported alone, without any pairing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ){
				if (leftArray == null || leftArray.length == 0){
					// Each element is wrapped in a ServiceInstanceCompare only to reach its
					// original object for the entry; no attribute compare happens.
					for (int ri=0;ri<rightArray.length;ri++){
						compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}else if (rightArray == null || rightArray.length == 0){
					for (int li=0;li<leftArray.length;li++){
						compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}else{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.ApplicationDefCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					// Lists are used so that matched elements can be removed as pairing goes on.
					// Whatever is left in each list afterwards is the unmatched rest.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
			//	compare array content.  both arrays are not empty at this point.			
					for (int li=leftList.size()-1;li>=0;li--){
						// Both loops run from the end toward the start, so removing an element at
						// or after the current index leaves the indices still to be visited
						// unchanged.
						boolean matchFound = false;
						Object left = leftList.get(li);
		
						Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		
						for (int ri=rightList.size()-1;ri>=0;ri--){
							Object right = rightList.get(ri);
		
							// Each right candidate is first tested with CompareUtil.isSameObject.
							// A right element that it treats as the same object is paired without
							// any attribute compare and removed from both lists, producing no
							// entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
								//   same object found - remove both from their corresp list
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}else{
								// same object was not found
								logger.trace("(serviceInstances" + "same object NOT found.");
								// Otherwise a compare class is chosen for this pair of interfaces,
								// with the ServiceInstance interface name passed along as for
								// orgEntity, and the pair is tried as a similar match. Only the
								// first key of the returned map is read.
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
					
								//get compare class for both left and right
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							
								//set the compare object list for both left and right side
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
						    
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
								
				
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
				
								logger.debug("(serviceInstances " + "leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Candidates that the compare class does not consider similar are
								// skipped. The left element may then match a right element nearer
								// the start of the list, or end up unmatched.
								if (!compareLeft.similarObject(compareRight)){
									// not similar objects
									continue;
								}
				
								logger.debug("****** calling compareObject for attribute serviceInstances");
				
								// The first similar candidate is taken. The class-type switch
								// below mirrors the orgEntity one but records into arrayCmp
								// instead of results.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		
								// Matched pairs with differences go in through
								// addNestedResultsMatch, kept apart from the left-only and
								// right-only entries.
								if (!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}
								else{ // compare decided that two objects are the same
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
									// Example: a left and a right service instance with the same
									// interface and equal shared attributes hit case 1 and add
									// nothing, yet they are still removed from both lists below as
									// a match.
									switch (compareCase)
									{
									case 1:
										//left and right object have same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
																					
									case 2:
										//left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// As in the orgEntity case 2, right's own interface
										// selects a new compare class, and its hasNotNullAttr
										// decides whether the type difference is recorded.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else{
										// walk up the super interfaces of right's class type
											{
												Class<?> sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class<?> rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd){
													Class<?>[] supers = sClass.getInterfaces();
													for (int i=0;i<supers.length;i++){
														logger.trace("supers[" + i +"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else{
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)){
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}else{
																if (i == supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	ctd = false;
																}else{
																	continue;
																}
															}
															if (diff){
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													} //for supers
												} //while
											}
										} // check if right is a sub-type of left
										break;
																											
									case 3:
										//right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// As in the orgEntity case 3, left's own interface selects
										// the compare class checked first before the climb toward
										// right's interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else{
										// walk up the super interfaces of left's class type
											{
												Class<?> sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class<?> rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd){
													Class<?>[] supers = sClass.getInterfaces();
													for (int i=0;i<supers.length;i++){
														logger.trace("supers[" + i +"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else{
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)){
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}else{
																if (i == supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	ctd = false;
																}else{
																	continue;
																}
															}
															if (diff){
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													} //for supers
												} //while
											}
										} // check if left is a sub-type of right
										break;
																											
									case 4:
										//left and right are siblings
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										//dynamically create the appropriate compare object for both left and right
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// Sibling handling as for orgEntity: left is checked first
										// and right only when left reports nothing present.
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
											if (diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
											}
										}
										break;
																											
									// Cases 5 and 6 only warn. The pair is still removed from both
									// lists below, so neither element appears as unmatched.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
																											
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName()+")");
										break;
									}
								
								} // end of compare decided that two objects are the same
								// one object is found as the sime object of the other
		
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								// Removing the pair here, whatever the switch recorded, stops a
								// right element from being matched to more than one left element.
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								// Leaving the inner loop after the first similar match means a
								// left element is never paired twice.
								break; //get out of the inner loop
				
							} //check if two objects refer to the same object
						} //end of inner loop for rightList
						// No right element was the same or similar, so the left element is
						// reported as present only on the left.
						if (!matchFound){
							// one object has no corresponding same or similar object.
							compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
		
							logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}// end of leftList
		
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Every right element not consumed by a match is reported as present only on
					// the right. Example: left [A, B] and right [B, C], where B is the same object
					// on both sides and A is not similar to C. B pairs silently, A gets a
					// left-only entry and C a right-only entry.
					for (int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} // end of array handling
	
			
			}catch (Exception e){
		      // An exception, including a ClassCastException when an element is not a
		      // ServiceInstance, stops the pairing. Entries added before it stay in arrayCmp.
		      logger.error(e.toString(), e);
		}
		// This check follows the try, so partial array results are still attached to results.
		if (!arrayCmp.isEmpty()){
		    results.addNestedResults("serviceInstances", arrayCmp);
		}
						
		// Runs even when an exception was caught above, because it follows the try.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	} // end of handling serviceInstances attribute

	// handle "XA" attribute
	void compareAttribute_XA(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The has-flags decide the one-sided cases here, as for the long attributes; only the
		// both-set case differs in how the values are compared.
		try{
			// XA is compared as text. When both sides are set, this compares the stored text of
			// the returned values.
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasXA();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasXA();
			if (left || right){
				if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getXA()));
				else if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getXA(), null));
				else if (!String.valueOf(((ApplicationDef)this.getOriginalObject()).getXA()).equals(String.valueOf(((ApplicationDef)obj.getOriginalObject()).getXA()))){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getXA(),((ApplicationDef)obj.getOriginalObject()).getXA()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling XA attribute
	
	// handle "XD" attribute
	void compareAttribute_XD(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Example of the both-set case: two values whose String.valueOf text is equal add nothing,
		// even when they are different instances.
		try{
			// XD is compared the same way as XA, by the stored text of the returned values.
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasXD();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasXD();
			if (left || right){
				if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getXD()));
				else if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getXD(), null));
				else if (!String.valueOf(((ApplicationDef)this.getOriginalObject()).getXD()).equals(String.valueOf(((ApplicationDef)obj.getOriginalObject()).getXD()))){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getXD(),((ApplicationDef)obj.getOriginalObject()).getXD()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling XD attribute
	
	// handle "addressScope" attribute based on its String attribute type which is a primitive.
	void compareAttribute_addressScope(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute with the same four outcomes as name. Example: left "global" and right
		// unflagged add ("global", null) under "addressScope". A value that is flagged but null is
		// treated the same as an unflagged one.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasAddressScope()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getAddressScope();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasAddressScope()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getAddressScope();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling addressScope attribute
	
	// handle "adminState" attribute based on its int type which is a primitive.
	void compareAttribute_adminState(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Int attribute handled like the long ones: the has-flags decide presence, then !=
		// compares the two ints. Example: left flagged 1 and right flagged 0 add (1, 0) under
		// "adminState".
		try{
			// For int attribute - no tolerance needed for equivalence
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasAdminState();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasAdminState();
			if (left || right){
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getAdminState()));
				else if (left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getAdminState(), null));
				else if (((ApplicationDef)this.getOriginalObject()).getAdminState() != ((ApplicationDef)obj.getOriginalObject()).getAdminState()){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getAdminState(),((ApplicationDef)obj.getOriginalObject()).getAdminState()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling adminState attribute
	
	// handle "bidiFlag" attribute based on its int type which is a primitive.
	void compareAttribute_bidiFlag(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same scheme as adminState. Example: left unflagged and right flagged 2 add (null, 2)
		// under "bidiFlag".
		try{
			// For int attribute - no tolerance needed for equivalence
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasBidiFlag();
			if (left || right){
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getBidiFlag()));
				else if (left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getBidiFlag(), null));
				else if (((ApplicationDef)this.getOriginalObject()).getBidiFlag() != ((ApplicationDef)obj.getOriginalObject()).getBidiFlag()){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getBidiFlag(),((ApplicationDef)obj.getOriginalObject()).getBidiFlag()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling bidiFlag attribute
	
	// handle "bidiFormat" attribute based on its String attribute type which is a primitive.
	void compareAttribute_bidiFormat(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasBidiFormat. equals is case-sensitive, so "ltr" against
		// "LTR" is recorded as ("ltr", "LTR").
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasBidiFormat()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getBidiFormat();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasBidiFormat()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getBidiFormat();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling bidiFormat attribute
	
	// handle "cmdbSource" attribute based on its String attribute type which is a primitive.
	void compareAttribute_cmdbSource(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasCmdbSource. Example: both flagged with the same text add
		// nothing, and left flagged with right unflagged adds (left, null).
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasCmdbSource()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getCmdbSource();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasCmdbSource()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getCmdbSource();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling cmdbSource attribute
	
	// handle "createdBy" attribute based on its String attribute type which is a primitive.
	void compareAttribute_createdBy(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Unlike the other String attributes, this one consults no has-flag. The getters' values
		// are taken directly, so only a null value marks a side as absent.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			left = ((ApplicationDef)this.getOriginalObject()).getCreatedBy();   
			logger.debug("left="+left);
			right = ((ApplicationDef)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling createdBy attribute
	
	// handle "description" attribute based on its String attribute type which is a primitive.
	void compareAttribute_description(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Example: left "old text" and right "new text" add ("old text", "new text") under
		// "description". Whitespace differences count too, since equals compares every character.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasDescription()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getDescription();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasDescription()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getDescription();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling description attribute
	
	// handle "hierarchyDomain" attribute based on its String attribute type which is a primitive.
	void compareAttribute_hierarchyDomain(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasHierarchyDomain. A flagged null on one side and a flagged
		// value on the other add (null, value).
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasHierarchyDomain()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getHierarchyDomain();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasHierarchyDomain()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getHierarchyDomain();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling hierarchyDomain attribute
	
	// handle "hierarchyType" attribute based on its String attribute type which is a primitive.
	void compareAttribute_hierarchyType(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasHierarchyType, with the four outcomes described for name.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasHierarchyType()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getHierarchyType();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasHierarchyType()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getHierarchyType();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling hierarchyType attribute
	
	// handle "label" attribute based on its String attribute type which is a primitive.
	void compareAttribute_label(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasLabel. Example: both unflagged add nothing, even if the
		// getters would return different text.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasLabel()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getLabel();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasLabel()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getLabel();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling label attribute
	
	// handle "lastModifiedBy" attribute based on its String attribute type which is a primitive.
	void compareAttribute_lastModifiedBy(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Read without has-flags, like createdBy. Example: left "x" and right null add ("x", null)
		// under "lastModifiedBy".
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			left = ((ApplicationDef)this.getOriginalObject()).getLastModifiedBy();   
			logger.debug("left="+left);
			right = ((ApplicationDef)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling lastModifiedBy attribute
	
	// "lastModifiedTime" attribute is not compared
	void compareAttribute_lastModifiedTime(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	 } // end of ignoring lastModifiedTime attribute
	
	// handle "lastStoredTime" attribute based on its long type which is a primitive.
	void compareAttribute_lastStoredTime(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Long attribute using the flag-then-value scheme. lastModifiedTime, just above, has an
		// empty method and never contributes an entry, while this one does.
		try{
			// For long attribute - values are compared exactly
			boolean left = ((ApplicationDef)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((ApplicationDef)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right){
				if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ApplicationDef)obj.getOriginalObject()).getLastStoredTime()));
				else if (left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getLastStoredTime(), null));
				else if (((ApplicationDef)this.getOriginalObject()).getLastStoredTime() != ((ApplicationDef)obj.getOriginalObject()).getLastStoredTime()){
					logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationDef)this.getOriginalObject()).getLastStoredTime(),((ApplicationDef)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling lastStoredTime attribute
	
	// handle "locationTag" attribute based on its String attribute type which is a primitive.
	void compareAttribute_locationTag(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasLocationTag, with the same four outcomes as name.
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasLocationTag()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getLocationTag();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasLocationTag()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getLocationTag();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling locationTag attribute
	
	// handle "sourceToken" attribute based on its String attribute type which is a primitive.
	void compareAttribute_sourceToken(ApplicationDefCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// String attribute gated by hasSourceToken. Example: left "a" and right "b" add ("a", "b")
		// under "sourceToken".
		try{
			// For string attribute - compare is done by java equals()
			Object left = null;
			Object right = null;
			if (((ApplicationDef)this.getOriginalObject()).hasSourceToken()) {        	  
				left = ((ApplicationDef)this.getOriginalObject()).getSourceToken();   
				logger.debug("left="+left);
			}
			if (((ApplicationDef)obj.getOriginalObject()).hasSourceToken()) {        	  
				right = ((ApplicationDef)obj.getOriginalObject()).getSourceToken();   
				logger.debug("right="+right);
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else{
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.ApplicationDefCompare - Diff = "+"sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
	    }catch (Exception e){
		      logger.error(e.toString(), e);
		}
	 } // end of handling sourceToken attribute
	
	
	
	
	

	/**
	 * Starts a top-level comparison with a fresh, empty refMap, so no pair counts as already
	 * visited. The nested compares in this class call the four-argument form instead, so that they
	 * share one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
	{
		/*
			TwoDimensionalMap refMap - this object is used to check for cyclic compare.
		*/
		TwoDimensionalMap refMap = new TwoDimensionalMap();

		return compareObject(o, includeDynamic, includeDeep, refMap);
    }

	/**
	 * Fills one ObjectCompareResults for this pair and never returns null. If the pair is already
	 * in refMap, a fresh results object holding just the two originals is returned without any
	 * attribute compare. Otherwise the new results object is stored in refMap first, and then each
	 * attribute method adds its entries to it in turn.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are looked up before the logging try, so a failure of
        // InterfaceIntrospector here reaches the caller rather than being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				"  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	      }catch (Exception e){
		      logger.error(e.toString(), e);
	 	}

		ApplicationDefCompare obj = null;

		/* 
			apply circular reference check.
		*/
		Object myRes = refMap.get(this, o);
		// A hit means this pair was already entered earlier in the same run, for example when a
		// nested compare reaches the same pair again. Returning here ends that cycle.
		if (myRes != null){
				logger.debug("this "+this+" and o "+o+" have been compared already");
				// This is a new object, so it carries no attribute entries. Whatever the earlier
				// visit recorded stays in the results object stored in refMap.
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Called on both originals before any attribute is read; the returned values are not used
		// here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

 		// Results captured in a native result object
		ObjectCompareResults results = null;
		results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Stored before the attribute methods run, so nested compares that reach this pair again
		// stop at the check above instead of recursing without end.
		refMap.put(this, o, results);

		
		// class type are different
		try{
			// A wrapper of another compare class cannot be cast, so the pair is returned with no
			// attribute entries, while its refMap entry stays in place. Otherwise the attributes
			// are compared in the fixed order below, each method adding to the same results.
			obj = (ApplicationDefCompare)o;
		}catch (Exception ex){
			return results;
		}
		
		

    	////////////////////////////////////////////////////////
		//compare attribute name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute orgEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute oslcChangeRegistrationTime
			compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute oslcRegistrationTime
			compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute serviceInstances
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute XA
			compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute XD
			compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute adminState
			compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute bidiFlag
			compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute lastModifiedTime
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute lastStoredTime
			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

    	////////////////////////////////////////////////////////
		//compare attribute sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		
		// Empty results mean that no compared attribute differs; lastModifiedTime never
		// contributes an entry.
		return results;
    }

    /**
     * Returns true as soon as any attribute of the wrapped application is present, and false when
     * none is or when reading fails. It mirrors the test that the orgEntity and serviceInstances
     * code applies to other compare objects.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

    	this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.app.ApplicationDef)this.getOriginalObject());
        // The order of checks affects only which trace lines appear, since the first present
        // attribute ends the method with true.
        try {
			////////////////////////////////////////////////////////
			//compare for null attribute name
			if (((ApplicationDef)(this.getOriginalObject())).hasName()){
	            logger.trace("name="+((ApplicationDef)(this.getOriginalObject())).getName()) ;
				// For String and object attributes the flag alone is not enough: a flagged
				// attribute whose value is null is skipped.
				if (((ApplicationDef)(this.getOriginalObject())).getName() != null){	
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute orgEntity
			if (((ApplicationDef)(this.getOriginalObject())).hasOrgEntity()){
	            logger.trace("orgEntity="+((ApplicationDef)(this.getOriginalObject())).getOrgEntity()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getOrgEntity() != null){	
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute oslcChangeRegistrationTime
			if (((ApplicationDef)(this.getOriginalObject())).hasOslcChangeRegistrationTime()){
	            logger.trace("oslcChangeRegistrationTime="+((ApplicationDef)(this.getOriginalObject())).getOslcChangeRegistrationTime()) ;
					// For long and int attributes the has-flag alone counts, whatever the value,
					// so a flagged 0 still gives true.
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}

			////////////////////////////////////////////////////////
			//compare for null attribute oslcRegistrationTime
			if (((ApplicationDef)(this.getOriginalObject())).hasOslcRegistrationTime()){
	            logger.trace("oslcRegistrationTime="+((ApplicationDef)(this.getOriginalObject())).getOslcRegistrationTime()) ;
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}

			////////////////////////////////////////////////////////
			//compare for null attribute serviceInstances
			if (((ApplicationDef)(this.getOriginalObject())).hasServiceInstances()){
	            logger.trace("serviceInstances="+((ApplicationDef)(this.getOriginalObject())).getServiceInstances()) ;
				logger.trace("serviceInstances array length=" + (((ApplicationDef)(this.getOriginalObject())).getServiceInstances() == null ? null : ((ApplicationDef)(this.getOriginalObject())).getServiceInstances().length));
				 // An array counts only when it is non-null and has at least one element, so a
				 // flagged empty array is skipped.
				 if (((ApplicationDef)(this.getOriginalObject())).getServiceInstances() != null
						 && ((ApplicationDef)(this.getOriginalObject())).getServiceInstances().length != 0){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			////////////////////////////////////////////////////////
			//compare for null attribute XA
			if (((ApplicationDef)(this.getOriginalObject())).hasXA()){
	            logger.trace("XA="+((ApplicationDef)(this.getOriginalObject())).getXA()) ;
					if (((ApplicationDef)(this.getOriginalObject())).getXA() != null){
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
			}

			////////////////////////////////////////////////////////
			//compare for null attribute XD
			if (((ApplicationDef)(this.getOriginalObject())).hasXD()){
	            logger.trace("XD="+((ApplicationDef)(this.getOriginalObject())).getXD()) ;
					if (((ApplicationDef)(this.getOriginalObject())).getXD() != null){
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
			}

			////////////////////////////////////////////////////////
			//compare for null attribute addressScope
			if (((ApplicationDef)(this.getOriginalObject())).hasAddressScope()){
	            logger.trace("addressScope="+((ApplicationDef)(this.getOriginalObject())).getAddressScope()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getAddressScope() != null){	
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute adminState
			if (((ApplicationDef)(this.getOriginalObject())).hasAdminState()){
	            logger.trace("adminState="+((ApplicationDef)(this.getOriginalObject())).getAdminState()) ;
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}

			////////////////////////////////////////////////////////
			//compare for null attribute bidiFlag
			if (((ApplicationDef)(this.getOriginalObject())).hasBidiFlag()){
	            logger.trace("bidiFlag="+((ApplicationDef)(this.getOriginalObject())).getBidiFlag()) ;
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}

			////////////////////////////////////////////////////////
			//compare for null attribute bidiFormat
			if (((ApplicationDef)(this.getOriginalObject())).hasBidiFormat()){
	            logger.trace("bidiFormat="+((ApplicationDef)(this.getOriginalObject())).getBidiFormat()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getBidiFormat() != null){	
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute cmdbSource
			if (((ApplicationDef)(this.getOriginalObject())).hasCmdbSource()){
	            logger.trace("cmdbSource="+((ApplicationDef)(this.getOriginalObject())).getCmdbSource()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getCmdbSource() != null){	
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute createdBy
			logger.trace("createdBy="+((ApplicationDef)(this.getOriginalObject())).getCreatedBy()) ;
				// createdBy and lastModifiedBy have no flag check and count whenever their getter
				// returns non-null.
				if (((ApplicationDef)(this.getOriginalObject())).getCreatedBy() != null){	
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
			   }

			////////////////////////////////////////////////////////
			//compare for null attribute description
			if (((ApplicationDef)(this.getOriginalObject())).hasDescription()){
	            logger.trace("description="+((ApplicationDef)(this.getOriginalObject())).getDescription()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getDescription() != null){	
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute hierarchyDomain
			if (((ApplicationDef)(this.getOriginalObject())).hasHierarchyDomain()){
	            logger.trace("hierarchyDomain="+((ApplicationDef)(this.getOriginalObject())).getHierarchyDomain()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getHierarchyDomain() != null){	
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute hierarchyType
			if (((ApplicationDef)(this.getOriginalObject())).hasHierarchyType()){
	            logger.trace("hierarchyType="+((ApplicationDef)(this.getOriginalObject())).getHierarchyType()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getHierarchyType() != null){	
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute label
			if (((ApplicationDef)(this.getOriginalObject())).hasLabel()){
	            logger.trace("label="+((ApplicationDef)(this.getOriginalObject())).getLabel()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getLabel() != null){	
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute lastModifiedBy
			logger.trace("lastModifiedBy="+((ApplicationDef)(this.getOriginalObject())).getLastModifiedBy()) ;
				// Same as createdBy. lastModifiedTime is not checked at all, matching its empty
				// compare method.
				if (((ApplicationDef)(this.getOriginalObject())).getLastModifiedBy() != null){	
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
			   }

			////////////////////////////////////////////////////////
			//compare for null attribute lastStoredTime
			if (((ApplicationDef)(this.getOriginalObject())).hasLastStoredTime()){
	            logger.trace("lastStoredTime="+((ApplicationDef)(this.getOriginalObject())).getLastStoredTime()) ;
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}

			////////////////////////////////////////////////////////
			//compare for null attribute locationTag
			if (((ApplicationDef)(this.getOriginalObject())).hasLocationTag()){
	            logger.trace("locationTag="+((ApplicationDef)(this.getOriginalObject())).getLocationTag()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getLocationTag() != null){	
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
			   }
			}

			////////////////////////////////////////////////////////
			//compare for null attribute sourceToken
			if (((ApplicationDef)(this.getOriginalObject())).hasSourceToken()){
	            logger.trace("sourceToken="+((ApplicationDef)(this.getOriginalObject())).getSourceToken()) ;
				if (((ApplicationDef)(this.getOriginalObject())).getSourceToken() != null){	
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
			   }
			}

	      }catch (Exception e){
		      logger.error(e.toString(), e);
	      }
			    	
		// Reached with false when no attribute is present, or after an exception was logged,
		// because every true path returns earlier.
		return foundNotNullAttr;
		}

}
