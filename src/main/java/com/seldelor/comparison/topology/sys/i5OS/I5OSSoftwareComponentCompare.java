package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class I5OSSoftwareComponentCompare extends SoftwareComponentCompare {
    
    private static Logger logger = LogFactory.getLogger(I5OSSoftwareComponentCompare.class);
    private I5OSSoftwareComponent originalObject = null;

    /**
     *  Construct an instance of I5OSSoftwareComponentCompare.
     *  
     *  @param originalObject I5OSSoftwareComponent
     */
    public I5OSSoftwareComponentCompare( I5OSSoftwareComponent originalObject ) {
        this.originalObject = originalObject;
    }
    
    /**
     *  Construct an instance of I5OSSoftwareComponentCompare.
     */
    public I5OSSoftwareComponentCompare() { }

    /**
     *  Set instance original object to the original collation object.
     *  
     *  @param mo Collation object to set as the instance original object.
     */
    public void setOriginalObject(ModelObject mo) {
       // Any ModelObject that is not an I5OSSoftwareComponent throws ClassCastException here.
       this.originalObject = (I5OSSoftwareComponent) mo;
    }

    /**
     *  Return the original collation object.
     * 
     *  @return ModelObject.
     */
    public ModelObject getOriginalObject() {
       return this.originalObject;
    }

    /**
     *  Returns true of passed object equals this object.
     */
    public boolean equals(Object o) {
        try {
            // A non-ICompare argument, a missing original object or a null guid ends in the catch
            // and gives false. Equality is by guid only.
            ICompare thatObj = (ICompare)o; 
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     *  Returns hash code of this object.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // The hash is taken from the guid, matching equals. Without a guid it falls back to
            // identity.
            return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     *  Returns string representation of this object.
     */
    public String toString() {
        try { return (this.getClass().getName() + 
                      " of guid:" + 
                      this.getOriginalObject().getGuid()); }
        catch (Exception e) { return super.toString(); }
    }

    /**
     * Check if this object and the passed object are similar.
     * 
     * @param obj passed compare you wish to compare this compare with to 
     * determine if they're similar.
     * @return true when objects are similar.
     */
    public boolean similarObject(ICompare obj) {
        
        // A null argument is never similar.
        if ( obj == null ) {
        	return false;
        }
        boolean notSimilar = false;
        
        try {
        	logger.debug("similarObject called for : "+
        			this.getOriginalObject().getGuid() + " and "+
        			obj.getOriginalObject().getGuid());
        } catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
        logger.debug("attribute name: name");
        // Similarity rests on name alone. A name missing on either side, including both sides,
        // makes the pair not similar.
        if ( !notSimilar ) {
           try {
        	  Object left = null;//assume null
        	  Object right = null;
        	  
        	  //get single attribute value and check if match
              if(((I5OSSoftwareComponent) this.getOriginalObject()).hasName()) {
        	     left = ((I5OSSoftwareComponent) this.getOriginalObject()).getName();
        	     logger.debug("left="+left);
              }
              if(((I5OSSoftwareComponent) obj.getOriginalObject()).hasName()) {
        	     right = ((I5OSSoftwareComponent) obj.getOriginalObject()).getName();
        	     logger.debug("right="+right);
              }
              
              //second, check if any or all are null.
              if(left != null && right != null)
              {
            	  //now the comparison: compare(primitive, primitive).
                  if(!left.equals(right)) {
                	  notSimilar = true;
                  }
              } else {
            	  //one or all are null.
            	  notSimilar = true;
              }
           } catch (Exception e) {
			  // An exception here counts as a mismatch.
			  logger.error(e.toString(), e);
			  notSimilar = true;
		   }
           logger.debug("notSimilar="+ notSimilar);
        }
        
        if(notSimilar) {
        	return false;
        }
        
        return true;
        
    }

    /**
     *  Compares this collation object's feature attribute with the passed collation object's feature attribute and save
     *  differences in passed object compare results object.
     *  
     *  @param obj collation object with attribute to compare this object's attribute against.
     *  @param results object compare results object used to store differences.
     *  @param refMap Two dimensional map used to keep track of what was compared before.
     */
    void compareAttribute_feature(I5OSSoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
      try {
        Object left = null;
        Object right = null;

        //get single attribute value and inspect
        if(((I5OSSoftwareComponent) this.getOriginalObject()).hasFeature()) {
        	left = ((I5OSSoftwareComponent) this.getOriginalObject()).getFeature();
        	logger.debug("left="+left);
        }
        if(((I5OSSoftwareComponent) obj.getOriginalObject()).hasFeature()) {
        	right = ((I5OSSoftwareComponent) obj.getOriginalObject()).getFeature();
        	logger.debug("right="+right);
        }
        
        //second, check if any or all are null.
        if(left == null && right == null) 
        {
           //dont record diff.
		}
        else if(left == null) 
        {
        	// A value present on one side only is recorded with null for the missing side.
        	results.addNestedResults("feature",new PrimitiveCompareResults(null, right));
        }
        else if(right == null) 
        {
        	results.addNestedResults("feature",new PrimitiveCompareResults(left, null));
        }
        else { 
        	
        	//third, compare attribute values when neither is null
        	if ( !left.equals(right) ) {
        		logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSSoftwareComponentCompare - Diff = feature");
        		results.addNestedResults("feature",new PrimitiveCompareResults(left,right));
        	} 
        }
        
     } catch (Exception e) {
		logger.error(e.toString(), e);
	 }
        
    }
    
    /**
     *  Compares this collation object's i5operatingSystem attribute with the passed collation object's i5operatingSystem attribute and save
     *  differences in passed object compare results object.
     *  
     *  @param obj collation object with attribute to compare this object's attribute against.
     *  @param results object compare results object used to store differences.
     *  @param refMap Two dimensional map used to keep track of what was compared before.
     */
    void compareAttribute_i5operatingSystem(I5OSSoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
      try {
        Object left = null;
        Object right = null;

        //get single attribute value and inspect
        if(((I5OSSoftwareComponent) this.getOriginalObject()).hasI5operatingSystem()) {
        	left = ((I5OSSoftwareComponent) this.getOriginalObject()).getI5operatingSystem();
        	logger.debug("left="+left);
        }
        if(((I5OSSoftwareComponent) obj.getOriginalObject()).hasI5operatingSystem()) {
        	right = ((I5OSSoftwareComponent) obj.getOriginalObject()).getI5operatingSystem();
        	logger.debug("right="+right);
        }
        
        //second, check if any or all are null.
        if(left == null && right == null) 
        {
           //dont record diff.
		} else if(left == null && right != null) 
        {
           logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSSoftwareComponentCompare - Diff = i5operatingSystem");
           // ObjectCompareResults is used here instead of PrimitiveCompareResults because the
           // value is a ModelObject, not a primitive.
           results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, right));
		} else if(left != null && right == null) 
        {
           logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSSoftwareComponentCompare - Diff = i5operatingSystem");
           results.addNestedResults("i5operatingSystem", new ObjectCompareResults(left, null));
		} else  { //(left != null && right != null)

		   // Only pairs that CompareUtil does not treat as the same object get the deep comparison
		   // below; a matching pair records nothing for i5operatingSystem.
		   if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right ) == false)
		   {		

			//go deep to check further like what/how they're different?
			//use class info from inspectinterface
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			Map<Integer, String> compareClassInfo =
			CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// getCompareClassInfo is read as a map with one entry: the first key is the compare
			// case number and its value is the compare class name used for both sides.
			Integer compareCase = (Integer) iter.next();
			String compareClassName = (String) compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		
			// The compare class is loaded by name and built reflectively, so it must have a public
			// no-argument constructor and implement ICompare.
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);

			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("leftGuid="+ compareLeft.toString() +"; rightGuid="+ compareRight.toString());

			logger.debug("****** calling compareObject for attribute i5operatingSystem");

			// The same refMap is passed down so pairs already compared higher up in the graph are
			// not compared again.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			// Attribute differences are recorded as they are. Only when no attribute differs does
			// the compare case decide whether a class type difference is recorded.
			if ( ! r.isEmpty() ) { 
				results.addNestedResults("i5operatingSystem", r);
			} else {
				//explicit check on class type compare cases
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				
				// Cases: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
				// siblings, 5 null, 6 unsupported. Any other value falls through with nothing
				// recorded.
				switch(compareCase.intValue()) {
					case 1: //same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
				    case 2: //left is super class type
					{
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
						//test right subclass
						rightCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// If the right object's own subclass compare finds any non-null attribute,
						// the right object carries data the left type cannot hold. In that case
						// the type difference is added to r.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
						   //record right schema type must be differnt then left.
						   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						   // r is added to results only on this path, so an empty r is never
						   // recorded.
						   results.addNestedResults("i5operatingSystem", r);
						} 
						//if supers[i].getName()=="rightCompareClassType" then stop and report not match
						else {	
							//TODO: check if less or more classes between left[actual] and right[super]
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// This walks up the interface hierarchy from the right's actual
							// interface, looking for an interface still assignable to the left's
							// type whose compare class sees non-null attributes.
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}	
																
									sClass = supers[i];	
									// Interfaces outside the root type's hierarchy are skipped.
									// When the last interface at this level is also outside it,
									// the loop stops.
									if ( ! rootCls.isAssignableFrom(sClass) ) {
										if(i == supers.length -1) {
											//reached end and neither is super then stop.
										   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										   ctd = false;
									    }
										// continue leaves sClass set to the skipped interface, so
										// the next pass of the while loop starts from the last
										// interface tried.
										continue;
									}
									//test right subclass
									rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
									   //TODO: right schema type must be differnt then left! 
									   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									   results.addNestedResults("i5operatingSystem", r);
									   ctd = false;
									   break;
									}
								} //for
							} //while
					
						}
						
						break;
					}
					case 3: //right is super class type
					{
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
						//test left subclass
						leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// This mirrors case 2 with the sides swapped: the left object's own
						// subclass compare decides whether a type difference is recorded.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if ( diff ) {
							   //record left schema type must be differnt then right.
							   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                               results.addNestedResults("i5operatingSystem", r);
						} 
						//if supers[i].getName()=="leftCompareClassType" then stop and report not match
						else {	
							//TODO: check if less or more classes between left[actual] and right[super]
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							// This walks up the left's interface hierarchy toward the right's
							// type, stopping on the first level where the left object shows
							// non-null attributes.
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}	
																
									sClass = supers[i];	
									if ( ! rootCls.isAssignableFrom(sClass) ) {
										if(i == supers.length -1) {
											//reached end and neither is super then stop.
										   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										   ctd = false;
									    }
										continue;
									}
									//test left subclass
									leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
									   //TODO: left schema type must be differnt then right! 
									   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									   ctd = false;
                                       results.addNestedResults("i5operatingSystem", r);
									   break;
									}
								}
							
							} //while

						}
						
						break;
					}
					case 4: //sibling class type
					{
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//test left subclass
						leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						// Siblings are tested left first. A hit records the type difference and
						// the break leaves the switch, so the right side is not tested.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
						   //record right schema type must be differnt then left.
						   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						   results.addNestedResults("i5operatingSystem", r);
						   break;
						} 
						//test right subclass
						rightCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// If neither sibling has non-null subclass attributes, nothing is recorded
						// and only a warning is logged.
						if ( diff ) {
						   //record left schema type must be differnt then right.
						   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						   results.addNestedResults("i5operatingSystem", r);
						} else {
						   //TODO: report not match as implementation holds same object value (uid) with two different schema component type
						   //null case catched earlier. And check state like attribute value checking should produce null case.
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
						
						break;
					}
					case 5: //null case
					{
						// Null values return earlier in this method, so this case only logs.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					}	
					case 6: //not supported case
					{
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
						
					}			
				}
			
			}
		  } //not same object
        } //both not null
        
     } catch (Exception e) {
		logger.error(e.toString(), e);
	 }
        
    }
    
    /**
     *  Compares this collation object's option attribute with the passed collation object's option attribute and save
     *  differences in passed object compare results object.
     *  
     *  @param obj collation object with attribute to compare this object's attribute against.
     *  @param results object compare results object used to store differences.
     *  @param refMap Two dimensional map used to keep track of what was compared before.
     */
    void compareAttribute_option(I5OSSoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
      try {
        Object left = null;
        Object right = null;

        //get single attribute value and inspect
        if(((I5OSSoftwareComponent) this.getOriginalObject()).hasOption()) {
        	left = ((I5OSSoftwareComponent) this.getOriginalObject()).getOption();
        	logger.debug("left="+left);
        }
        if(((I5OSSoftwareComponent) obj.getOriginalObject()).hasOption()) {
        	right = ((I5OSSoftwareComponent) obj.getOriginalObject()).getOption();
        	logger.debug("right="+right);
        }
        
        //second, check if any or all are null.
        if(left == null && right == null) 
        {
           //dont record diff.
		}
        else if(left == null) 
        {
        	results.addNestedResults("option",new PrimitiveCompareResults(null, right));
        }
        else if(right == null) 
        {
        	results.addNestedResults("option",new PrimitiveCompareResults(left, null));
        }
        else { 
        	
        	//third, compare attribute values when neither is null
        	if ( !left.equals(right) ) {
        		logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSSoftwareComponentCompare - Diff = option");
        		results.addNestedResults("option",new PrimitiveCompareResults(left,right));
        	} 
        }
        
     } catch (Exception e) {
		logger.error(e.toString(), e);
	 }
        
    }

    /**
     * Compare this object with the passed objects; return differences
     * 
     * @param o object to compare with this object. 
     * @param includeDynamic include dynamic attribute in compare.
     * @return ObjectCompareResults object detailing differences.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
       // Each top-level call starts with an empty refMap, so no pair is treated as already
       // compared.
       return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * Compare this object with the passed objects; return differences
     * 
     * @param o object to compare with this object. 
     * @param includeDynamic include dynamic attribute in compare.
     * @param refMap Two dimensional map used to keep track of what was compared before.
     * @return ObjectCompareResults object detailing differences.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		//debug for actual/runtime object (subclass) with uid and guid
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// This lookup and the getOriginalObject calls run outside any try block, so a null
		// original object throws from this method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() + "  and that object "+
			rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	    
		
		//pair already compared: stop here
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//calls get*() for all attributes before compare
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = null;
        
    	// Inherited attributes are compared first. This class's three attributes are then appended
    	// to the same results object.
    	results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        I5OSSoftwareComponentCompare obj;
        try {
            // When o is not this compare type, only the inherited differences are returned.
            obj = (I5OSSoftwareComponentCompare)o; 
        } catch (Exception ex) {
            return results;
        }

        // The attribute order here sets the order of the nested results. Each step catches its own
        // exceptions, so one failing attribute does not stop the others.
        compareAttribute_feature(obj, results, includeDynamic, includeDeep, refMap);                    
        compareAttribute_i5operatingSystem(obj, results, includeDynamic, includeDeep, refMap);                    
        compareAttribute_option(obj, results, includeDynamic, includeDeep, refMap);                    

        return results;
        
    }

    /**
     * Check if this object has at least one attribute that is not null.
     * 
     * @param includeDynamic include dynamic attributes in search.
     * @param includeDeep include nested attributes.
     * @return true when object has at least one attribute that is not null; 
     * false otherwise.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    	boolean foundNotNullAttr = false;
    	
    	this.getOriginalObject();
    	
    	// Attributes are checked in the order feature, i5operatingSystem, option, returning on the
    	// first non-null value.
    	logger.trace("hasNotNullAttr() - this original object: "+(I5OSSoftwareComponent) this.getOriginalObject());
    	
    	try {
			if(((I5OSSoftwareComponent) this.getOriginalObject()).hasFeature()) {
        	   logger.trace("feature="+((I5OSSoftwareComponent) this.getOriginalObject()).getFeature());

        	   // A has* result of true with a null value still counts as null, and the check moves
        	   // on to the next attribute.
        	   if(((I5OSSoftwareComponent) this.getOriginalObject()).getFeature()== null)  
			   {
				   //dont want -- so check next attribute
			   } else {
				   //OK - so stop here as we found at least one not null attr
				   foundNotNullAttr = true;
				   logger.trace("feature is not null");
				   return foundNotNullAttr;
		       }
        	   
			   //else check next attr
			} 

			//else check next attr
			if(((I5OSSoftwareComponent) this.getOriginalObject()).hasI5operatingSystem()) {
			   logger.trace("i5operatingSystem="+((I5OSSoftwareComponent) this.getOriginalObject()).getI5operatingSystem());

			   if(((I5OSSoftwareComponent) this.getOriginalObject()).getI5operatingSystem()== null)  
			   {
				   //dont want -- so check next attribute
			   } else {
				   //OK - so stop here as we found at least one not null attr
				   foundNotNullAttr = true;
				   logger.trace("i5operatingSystem is not null");
				   return foundNotNullAttr;
		       }
			} 

			//else check next attr
			if(((I5OSSoftwareComponent) this.getOriginalObject()).hasOption()) {
        	   logger.trace("option="+((I5OSSoftwareComponent) this.getOriginalObject()).getOption());

        	   if(((I5OSSoftwareComponent) this.getOriginalObject()).getOption()== null)  
			   {
				   //dont want -- so check next attribute
			   } else {
				   //OK - so stop here as we found at least one not null attr
				   foundNotNullAttr = true;
				   logger.trace("option is not null");
				   return foundNotNullAttr;
		       }
			} 
            
    	} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute is non-null, or when an exception cut the search short;
		// both give false.
		return foundNotNullAttr;
		
    }
    
}
