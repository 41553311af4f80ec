/*
 * Computes the attribute differences between two AppTemplate model objects and reports them as
 * nested ObjectCompareResults. compareObject first records the pair in refMap, then runs one
 * compareAttribute_ helper per attribute in a fixed sequence; each helper adds an entry named
 * after its attribute only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults. The orgEntity reference is compared through a compare class chosen by
 * CompareUtil.getCompareClassInfo. The MQLRules and serviceInstances arrays are paired element by
 * element into an ArrayCompareResults of matched, left-only and right-only entries. similarObject
 * decides by appTemplateName whether two templates are the same entity, and hasNotNullAttr answers
 * the any-value question that the class-type checks ask of subtype compare objects.
 */
package com.seldelor.comparison.apptemplate;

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
import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one AppTemplate as the left side and compares it against the object wrapped by another
 * ICompare, the right side. The template comes either through the constructor, or the instance is
 * created empty and filled through setOriginalObject before compareObject or similarObject runs.
 */
public class AppTemplateCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(
            AppTemplateCompare.class);

    /**
     * The left-hand template. Every comparison method reads it through getOriginalObject and casts
     * it to AppTemplate, so while it is null the attribute helpers log an exception and add
     * nothing.
     */
    private AppTemplate originalObject = null;

    public AppTemplateCompare(AppTemplate originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Lets the class be created with newInstance(), as this file does for other compare classes,
     * and filled afterwards through setOriginalObject.
     */
    public AppTemplateCompare()
    {}

    /**
     * The cast makes a model object of any other type fail here with ClassCastException, before
     * any comparison reads it.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (AppTemplate)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects have equal guids. Any failure
     * yields false instead of an exception, for example an argument that is not an ICompare, a
     * null argument, or a wrapper with no object.
     */
    public boolean equals(Object o
            )
    {
        try
        {
        	ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid, so wrappers that are equal under equals share a hash. When the guid cannot
     * be read, it falls back to the inherited hashCode.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name plus the wrapped guid, which the debug logs print as leftGuid and
     * rightGuid. It falls back to the inherited form if the guid cannot be read.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" +
                    this.getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }
    
    /**
     * Treats two templates as the same entity only when both define appTemplateName and the names
     * are equal. A name missing on either side, including on both sides, or any exception while
     * reading makes them not similar. For example, "A" against "A" gives true, while "A" against
     * an undefined name gives false.
     */
    public boolean similarObject(ICompare obj)
    {
    	boolean notSimilar = false;
    	
    	if (obj == null) return false;
    	
    	// Logging sits in its own try, so a failure to read either guid is only logged and does
    	// not decide the result.
    	try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
				
		if(!notSimilar){
			// compare attr name: appTemplateName
				
			logger.debug("attribute name: appTemplateName");
				
			try
			{
				Object left = null;
				Object right = null;
				// Each side's name is read only when its has-flag is set, so a flagged name whose
				// value is null behaves exactly like an unset one.
				if(((AppTemplate)this.getOriginalObject()).hasAppTemplateName())
				{
					left = ((AppTemplate)this.getOriginalObject()).getAppTemplateName();
					logger.debug("left="+left);
				}
						
				if(((AppTemplate)obj.getOriginalObject()).hasAppTemplateName())
				{
					right = ((AppTemplate)obj.getOriginalObject()).getAppTemplateName();
					logger.debug("right="+right);
				}
						
				if (left!=null && right!=null)
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				} else {
					//define as not similar if the attribute is missing in either object
                    notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				// A failure here, for instance obj wrapping something other than an AppTemplate,
				// counts as not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
    	
    	if(!notSimilar)
    		return true;
    	
   		return false;
    }
    
    /**
     * Pairs the MQLRule elements of both templates and keeps the outcome in one
     * ArrayCompareResults. Same objects are dropped silently. Similar pairs are compared and
     * recorded as matches when they differ. Unpaired left elements become left-only and leftover
     * right elements become right-only. Example with left [A, B] and right [B2, C], where B and B2
     * are similar: scanning from the end, B skips C and pairs with B2; A then finds no partner and
     * is reported left-only; C is reported right-only last.
     */
    void compareAttribute_MQLRules(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// A failure while reading leaves any array not yet read as null. If the left read throws,
		// neither array is set and nothing is compared. If only the right read throws, every left
		// rule is later reported as left-only.
		try
		{
			if(((AppTemplate)this.getOriginalObject()).hasMQLRules())
			{
				leftArray = ((AppTemplate)this.getOriginalObject()).getMQLRules();
			}
			
            if (((AppTemplate)obj.getOriginalObject()).hasMQLRules())
            {
            	rightArray = ((AppTemplate)obj.getOriginalObject()).getMQLRules();
            }
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
					
			// Null and zero-length arrays are treated alike, which gives four shapes. Both empty
			// adds nothing. One side empty reports every element of the other side as one-sided.
			// Only two non-empty arrays go through pairing.
			if(((leftArray == null) || (leftArray.length == 0)) &&
				((rightArray == null) || (rightArray.length == 0)))
			{
				// nothing to compare
			}
			else if(((leftArray == null) || (leftArray.length == 0)) &&
				((rightArray != null) && (rightArray.length != 0)))
			{
				for(int r=0; r<rightArray.length; r++)
				{
					// Each rule is wrapped in MQLRuleCompare only to obtain its model object for a
					// right-only entry; no attributes of it are compared in this branch.
					compareRight = new MQLRuleCompare((MQLRule)rightArray[r]);
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = MQLRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if(((rightArray == null) || (rightArray.length == 0)) &&
				((leftArray != null) && (leftArray.length != 0)))
			{
				for(int l=0; l<leftArray.length; l++)
				{
					compareLeft = new MQLRuleCompare((MQLRule)leftArray[l]);
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = MQLRules, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				logger.debug("MQLRules(com.seldelor.comparison.apptemplate.AppTemplateCompare)"+
								"leftArray lengh="+leftArray.length+
								"; rightArray length="+rightArray.length);

				// The arrays are turned into lists so that matched elements can be removed. The
				// leftover right list then holds exactly the elements that found no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Iterating from the last index down means that removing the current element does
				// not shift the positions of elements still to be visited.
				for(int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the left element is looked up once and reused for
					// every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// Elements judged to be the same object leave both lists and produce no
						// entry at all; the break moves on to the next left element.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(MQLRulessame object NOT found.");
						}
						
						// not same object
						// if not same object, classtype compare
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// getCompareClassInfo relates the two interfaces, with the MQLRule
						// interface name as the last argument. The returned map is read as holding
						// one entry: its key is the case handled by the switch below, and its
						// value is the compare class to instantiate for both sides.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
																										rightActualClass, "com.seldelor.platform.model.apptemplate.MQLRule");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator(); 
						// Only the first key is taken. An empty map would make next() throw; the
						// outer catch logs that and stops the pairing, while entries already added
						// to arrayCmp are kept.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
													
						// Both sides get a fresh instance of the same compare class, built through
						// its no-argument constructor and filled with setOriginalObject, so left
						// and right are compared through one class.
						compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
										
						logger.debug("(MQLRules leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
						// A candidate that is not similar is skipped. The right element stays in
						// the list for later left elements or for the right-only report.
						if (!compareLeft.similarObject(compareRight))
							continue;

						logger.debug("****** calling compareObject for attribute MQLRules");
						
						// compareCase handling:
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Passing refMap down lets the nested comparison recognise pairs already
						// visited. A non-empty r is recorded as a match. An empty r means the
						// values agree, and the switch then decides whether a difference in class
						// type alone should still be recorded.
						if (!r.isEmpty())
						{
							/* when the set of attribute values are different, 
							*/				
							arrayCmp.addNestedResultsMatch(r);
						}
						else	//otherwise if r.isEmpty() == true, means all other attributes are the same, so just need to check the object type is same or not
						{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Cases 2 to 4 record an "Object Class Type" entry with both interface
							// names when the subtype side carries any value according to
							// hasNotNullAttr. Cases 1, 5 and 6 only log, so an empty r is dropped
							// for them.
							switch(compareCase){
								case 5: // null case which should not happen if handled correctly.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have "+
										"been handled previously.  need to check the null handling code.");
									break; // handle case, break case match

								case 1: // equal class type, compareObject handle it
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Per the case comment, the left side is the supertype, so the
									// right element's own compare class is built and asked whether
									// the right element holds any value. Because r was empty, a
									// class-type entry added here becomes its only content.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}
									else{ //check whether subclass is instance_of leftcls
										// Otherwise the walk climbs the right interface's
										// superinterfaces toward the left interface. Each one
										// assignable to the root gets its own compare class and
										// hasNotNullAttr check, and reaching the root ends the
										// walk with a warning. Example with right R extends M, M
										// extends L, and left L: M is checked first; if it reports
										// nothing, the next pass finds L among M's superinterfaces
										// and stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = java.lang.Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd){// loop till no more interfaces or root interfaces are reached										
											Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: "+
																"same object value with different object class type "+
																"(left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
													ctd = false; // no more level of root class to check, so quit the while loop
													break;
												}
												sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
												// A superinterface that does not lead to the root
												// ends the walk only if it is the last one at this
												// level; otherwise the for loop tries the next one.
												if (!rootCls.isAssignableFrom(sClass)){
													if (i == supers.length - 1){	// after the last itr, but no match the root 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){	// if there is any difference break the for loop and set the ctd to false also
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}								
									break;
								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Mirror of case 2 with the sides swapped. The left element is
									// the subtype, so its own compare class is asked first, and
									// any walk climbs from the left interface toward the right
									// one.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}
									else{ //check whether subclass is instance_of rightcls
										// The walk starts from the left interface and climbs
										// toward the right interface, following the loop in case 2
										// step for step.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = java.lang.Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd){// loop till no more interfaces or root interfaces are reached
											Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: "+
																"same object value with different object class type "+
																"(left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
													ctd = false; // no more level of root class to check, so quit the while loop
													break;
												}
												sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
												if (!rootCls.isAssignableFrom(sClass)){
													if (i == supers.length - 1){	// after the last itr, but no match the root 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else{
													// Only the compare object is replaced for the
													// intermediate interface. The recorded class-type
													// entry still names the two original interfaces.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){	// if there is any difference break the match
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}															
									}
									break;
								case 4: // sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings share no subtype line, so each side is checked on
									// its own: left first and, only if it holds no value, then
									// right. The first side found with a value records the
									// class-type entry, and the break leaves the switch.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
								
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
								
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// add the new r when differences were detected in object
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								
									// Reached only when neither sibling holds any value, so the
									// pair ends with a warning and no recorded difference.
									logger.warning("UNEXPECTED COMPARE CASE: "+
												"same object value with sibling object class type "+
												"(left: "+leftActualClass.getName()+
												"; right:"+rightActualClass.getName()+")");
									break;
								case 6: // not support class type relns
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
										"(left: "+leftActualClass.getName()+
										"; right:"+rightActualClass.getName()+")");
									break;
							}//end of switch
						}
						
						// Both elements leave the lists once they have been compared, whether or
						// not an entry was recorded. This keeps them out of the left-only and
						// right-only reports.
						logger.debug("(MQLRulessimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						
						break;	// break the for loop, loop for next left array
						// the break can ensure only compare the right object with one left object
					}
					
					// No right element was the same or similar, so the left element is reported
					// left-only. It stays in leftList, which is read afterwards only for its size
					// in the log.
					if (!matchFound)
					{
						compareLeft = new MQLRuleCompare((MQLRule)left);
						logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = MQLRules, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				logger.debug("(MQLRules) leftList lengh="+leftList.size()+
								"; rightList length="+rightList.size());

				// Whatever remains in rightList was never paired and is reported right-only,
				// walking the list in reverse.
				for(int ri=rightList.size()-1; ri>=0; ri--)
				{
					compareRight = new MQLRuleCompare((MQLRule)rightList.get(ri));
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = MQLRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			// Any exception abandons the rest of the pairing. Entries recorded so far still reach
			// results, because arrayCmp is attached below.
			logger.error(e.toString(), e);
		}
			
		// Attaching only a non-empty ArrayCompareResults keeps identical rule sets out of results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("MQLRules", arrayCmp);
		
		// The elapsed milliseconds of the whole array comparison are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for MQLRules(com.seldelor.comparison.apptemplate.MQLRuleCompare)"+
					" exec time: "+(endtime-starttime));
	}

    /**
     * Reads the name only where hasAppTemplateName is true and compares with equals. A name on one
     * side only is recorded against null; for example "A" against an unset name yields ("A",
     * null). Equal names add nothing.
     */
    void compareAttribute_appTemplateName(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasAppTemplateName())
			{
				left = ((AppTemplate)this.getOriginalObject()).getAppTemplateName();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasAppTemplateName())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getAppTemplateName();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("appTemplateName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("appTemplateName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = appTemplateName");
				results.addNestedResults("appTemplateName", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Decides presence from the has-flags alone and reads values only for sides that have the
     * attribute. Two set values are compared with != rather than equals.
     */
    void compareAttribute_appTemplateType(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasAppTemplateType();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasAppTemplateType();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("appTemplateType", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getAppTemplateType()));
			} else if (left && !right) {
                results.addNestedResults("appTemplateType", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getAppTemplateType(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getAppTemplateType() != ((AppTemplate)obj.getOriginalObject()).getAppTemplateType()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = appTemplateType");
				results.addNestedResults("appTemplateType", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getAppTemplateType(), ((AppTemplate)obj.getOriginalObject()).getAppTemplateType()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Both unset adds nothing, and one set records its value against null. Both set records the
     * pair only when the values differ under !=.
     */
    void compareAttribute_removeNonMembers(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasRemoveNonMembers();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasRemoveNonMembers();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("removeNonMembers", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getRemoveNonMembers()));
			} else if (left && !right) {
                results.addNestedResults("removeNonMembers", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getRemoveNonMembers(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getRemoveNonMembers() != ((AppTemplate)obj.getOriginalObject()).getRemoveNonMembers()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = removeNonMembers");
				results.addNestedResults("removeNonMembers", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getRemoveNonMembers(), ((AppTemplate)obj.getOriginalObject()).getRemoveNonMembers()));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compares the orgEntity references of the two templates. A reference on one side only is
     * recorded as an ObjectCompareResults with null on the other side, and the method returns.
     * References accepted by CompareUtil.isSameObject add nothing. Otherwise both are compared
     * through a compare class picked by getCompareClassInfo. An entry under "orgEntity" is
     * recorded when the values differ or, for subtype pairs with equal values, when the class-type
     * checks find a difference.
     */
    void compareAttribute_orgEntity(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
    	Object left = null;
		Object right = null;
		
        try
		{
			if(((AppTemplate)this.getOriginalObject()).hasOrgEntity())
			{
				left = ((AppTemplate)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			
			
			if(((AppTemplate)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
            //handle the case of one side being null while other is not
            if (left == null && right != null) {
            	logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

                return;
            }
            else if (left != null && right == null) {
            	logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

                return;
            }

            // Checked after the one-sided branches, so from here on both references are non-null.
            if (left == null && right == null) return;
            
            // compare the two objects only if they're not the same object
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                // find the correct leaf compare class
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
                // determine how the class types of both sides relate
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                // As in the array helpers, the first key of the map is the compare case, and its
                // value names the compare class used for both references.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator(); 
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			
                ICompare compareLeft = null;
                ICompare compareRight = null;
                
                // Unlike the array helpers, there is no similarObject gate: the single reference
                // on each side is always compared once it is not the same object.
                compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                
                logger.debug("****** calling compareObject for attribute orgEntity");

    			// for object attribute type, if there is any difference within the object,
    			//need to continue to compare the sub-attributes within the object
				
                //1) attribute values differ: record the nested results
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty r goes straight into results. An empty r falls through to the
                // class-type switch, which follows the one in compareAttribute_MQLRules but writes
                // to results under "orgEntity" instead of into an ArrayCompareResults.
                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                }	//2) if r is empty, check the class types according to the compare case
                else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
					switch(compareCase){
						// Case 5 marks the null pairing, which the early returns above already
						// exclude, so reaching it only logs a warning.
						case 5: // null case which should not happen if handled correctly.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have "+
								"been handled previously.  need to check the null handling code.");
							break; // handle case, break case match

						case 1: // equal class type, compareObject handle it
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right reference is the subtype here, so its own compare class
							// decides first whether a class-type difference is recorded.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff){
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);									
							}
							else{ //check whether subclass is instance_of leftcls
								// The superinterface walk from the right interface toward the left
								// one runs only when the right reference holds no value at its own
								// level.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = java.lang.Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd){// loop till no more interfaces or root interfaces are reached										
									Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: "+
														"same object value with different object class type "+
														"(left: "+leftActualClass.getName()+
														"; right:"+rightActualClass.getName()+")");
											ctd = false; // no more level of root class to check, so quit the while loop
											break;
										}
										sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){	// after the last itr, but no match the root 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if(diff){	// if there is any difference break the for loop and set the ctd to false also
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}								
							break;
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The left reference is the subtype here, so its own compare class is
							// asked before any walk toward the right interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff){
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);									
							}
							else{ //check whether subclass is instance_of rightcls
								// Same climb as case 2, starting from the left interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = java.lang.Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd){// loop till no more interfaces or root interfaces are reached
									Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: "+
														"same object value with different object class type "+
														"(left: "+leftActualClass.getName()+
														"; right:"+rightActualClass.getName()+")");
											ctd = false; // no more level of root class to check, so quit the while loop
											break;
										}
										sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){	// after the last itr, but no match the root 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}else{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if(diff){	// if there is any difference break the match
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}															
							}
							break;
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Each sibling is checked in turn, left before right. The first side
							// holding a value records the class-type entry and leaves the switch.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
						
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						
							if(diff){
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
						
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
						
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
							if(diff){
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
						
							// Neither sibling holds a value, so only a warning is logged and
							// results stay unchanged for orgEntity.
							logger.warning("UNEXPECTED COMPARE CASE: "+
										"same object value with sibling object class type "+
										"(left: "+leftActualClass.getName()+
										"; right:"+rightActualClass.getName()+")");
							break;
						case 6: // not support class type relns
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
								"(left: "+leftActualClass.getName()+
								"; right:"+rightActualClass.getName()+")");
							break;
					}
                }
            }
		}
		catch(Exception e)
		{
			// A failure anywhere, such as a compare class name that cannot be loaded, is logged,
			// and whatever was added to results before it stays.
			logger.error(e.toString(), e);
		}
	}

    /**
     * Presence comes from hasOslcChangeRegistrationTime. Values are compared with != only when
     * both sides have the attribute; when just one does, its value is recorded against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if (left && !right) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((AppTemplate)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((AppTemplate)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same flag-then-!= handling as the change registration time, applied to the registration
     * time.
     */
    void compareAttribute_oslcRegistrationTime(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if (left && !right) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getOslcRegistrationTime(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getOslcRegistrationTime() != ((AppTemplate)obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getOslcRegistrationTime(), ((AppTemplate)obj.getOriginalObject()).getOslcRegistrationTime()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Runs the same pairing as compareAttribute_MQLRules on the ServiceInstance arrays. The
     * ServiceInstance interface name is passed to getCompareClassInfo, ServiceInstanceCompare
     * wraps one-sided elements, and the ArrayCompareResults is stored under "serviceInstances".
     */
    void compareAttribute_serviceInstances(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// If the left read throws, the right array is not read either and both stay null. If only
		// the right read throws, every left instance later becomes left-only.
		try
		{
			if(((AppTemplate)this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((AppTemplate)this.getOriginalObject()).getServiceInstances();
			}
			
            if (((AppTemplate)obj.getOriginalObject()).hasServiceInstances())
            {
            	rightArray = ((AppTemplate)obj.getOriginalObject()).getServiceInstances();
            }
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
					
			// Null and empty arrays count as the same thing, so one template lacking instances and
			// the other having an empty array adds nothing.
			if(((leftArray == null) || (leftArray.length == 0)) &&
				((rightArray == null) || (rightArray.length == 0)))
			{
				// nothing to compare
			}
			else if(((leftArray == null) || (leftArray.length == 0)) &&
				((rightArray != null) && (rightArray.length != 0)))
			{
				for(int r=0; r<rightArray.length; r++)
				{
					// ServiceInstanceCompare is used here only to carry each instance into a
					// right-only entry.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[r]);
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if(((rightArray == null) || (rightArray.length == 0)) &&
				((leftArray != null) && (leftArray.length != 0)))
			{
				for(int l=0; l<leftArray.length; l++)
				{
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[l]);
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				logger.debug("serviceInstances(com.seldelor.comparison.apptemplate.AppTemplateCompare)"+
								"leftArray lengh="+leftArray.length+
								"; rightArray length="+rightArray.length);

				// The lists shrink as pairs are consumed; by the end, rightList holds exactly the
				// unpaired right instances.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Walking down from the end keeps the unvisited indices stable when the current
				// instance is removed.
				for(int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// A left instance that is the same object as a right one is consumed
						// together with it and never appears in the results.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(serviceInstancessame object NOT found.");
						}
						
						// not same object
						// if not same object, classtype compare
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The interfaces of both instances, with ServiceInstance as the last
						// argument, decide which case applies and which compare class both sides
						// share.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
																										rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator(); 
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
													
						compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
										
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
						// Only a similar right instance is paired. Others remain available to
						// earlier left instances visited later in the descending loop, or to the
						// right-only report.
						if (!compareLeft.similarObject(compareRight))
							continue;

						logger.debug("****** calling compareObject for attribute serviceInstances");
						
						// compareCase handling:
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Differences found inside the paired instances are recorded as one match
						// entry. With no differences, the switch below looks only at the class
						// types.
						if (!r.isEmpty())
						{
							/* when the set of attribute values are different, 
							*/				
							arrayCmp.addNestedResultsMatch(r);
						}
						else	//otherwise if r.isEmpty() == true, means all other attributes are the same, so just need to check the object type is same or not
						{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Apart from writing into arrayCmp, the cases behave exactly as in the
							// MQLRules pairing. An empty r is dropped unless a subtype side holds
							// a value.
							switch(compareCase){
								case 5: // null case which should not happen if handled correctly.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have "+
										"been handled previously.  need to check the null handling code.");
									break; // handle case, break case match

								case 1: // equal class type, compareObject handle it
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right instance is the subtype, so its own compare class
									// checks for any value before the superinterface walk.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}
									else{ //check whether subclass is instance_of leftcls
										// Climbs from the right interface through its direct
										// superinterfaces toward the left interface. It stops at
										// the first level reporting a value, at the root itself,
										// or when the last superinterface at a level does not lead
										// to the root.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = java.lang.Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd){// loop till no more interfaces or root interfaces are reached										
											Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: "+
																"same object value with different object class type "+
																"(left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
													ctd = false; // no more level of root class to check, so quit the while loop
													break;
												}
												sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
												if (!rootCls.isAssignableFrom(sClass)){
													if (i == supers.length - 1){	// after the last itr, but no match the root 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){	// if there is any difference break the for loop and set the ctd to false also
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}								
									break;
								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The left instance is the subtype, so the same value check is
									// made on it first.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}
									else{ //check whether subclass is instance_of rightcls
										// The climb starts from the left interface and heads
										// toward the right interface.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = java.lang.Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd){// loop till no more interfaces or root interfaces are reached
											Class [] supers = sClass.getInterfaces();	//return direct superinterfaces
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: "+
																"same object value with different object class type "+
																"(left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
													ctd = false; // no more level of root class to check, so quit the while loop
													break;
												}
												sClass = supers[i];	// each iteration sClass changes to the origial its previous's direct interface
												if (!rootCls.isAssignableFrom(sClass)){
													if (i == supers.length - 1){	// after the last itr, but no match the root 
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){	// if there is any difference break the match
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}															
									}
									break;
								case 4: // sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Left is checked before right. The first side with a value
									// adds the class-type entry to r, and r is recorded as a
									// match.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());//in CompareUtil
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
								
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());//in CompareUtil
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
								
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
									if(diff){
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// add the new r when differences were detected in object
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								
									logger.warning("UNEXPECTED COMPARE CASE: "+
												"same object value with sibling object class type "+
												"(left: "+leftActualClass.getName()+
												"; right:"+rightActualClass.getName()+")");
									break;
								case 6: // not support class type relns
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
										"(left: "+leftActualClass.getName()+
										"; right:"+rightActualClass.getName()+")");
									break;
							}//end of switch
						}
						
						// Once compared, both instances leave their lists, so each right instance
						// is paired with at most one left instance.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						
						break;	// break the for loop, loop for next left array
						// the break can ensure only compare the right object with one left object
					}
					
					// No partner was found among the remaining right instances, so the left
					// instance is reported left-only.
					if (!matchFound)
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+
								"; rightList length="+rightList.size());

				// Unpaired right instances are reported right-only after all left instances have
				// been tried.
				for(int ri=rightList.size()-1; ri>=0; ri--)
				{
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
			
		// An ArrayCompareResults with no entries is discarded, so identical instance sets leave no
		// trace in results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+
					" exec time: "+(endtime-starttime));
	}

    /**
     * Only when both has-flags are set are the values compared as String.valueOf text. A null
     * value on each side therefore becomes "null" on each side and counts as equal; a null on one
     * side against a non-null on the other differs.
     */
    void compareAttribute_XA(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasXA();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasXA();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((AppTemplate)this.getOriginalObject()).getXA()).equals(String.valueOf(((AppTemplate)obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getXA(), ((AppTemplate)obj.getOriginalObject()).getXA()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same text-based comparison as compareAttribute_XA, applied to the XD values.
     */
    void compareAttribute_XD(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasXD();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasXD();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((AppTemplate)this.getOriginalObject()).getXD()).equals(String.valueOf(((AppTemplate)obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getXD(), ((AppTemplate)obj.getOriginalObject()).getXD()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * The value is read only where hasAddressScope is true, so an unset attribute and a flagged
     * null value look the same. Two present values differ when equals says so.
     */
    void compareAttribute_addressScope(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasAddressScope())
			{
				left = ((AppTemplate)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Presence comes from the has-flag, and a difference from !=. For example, a state set only on
     * the right is recorded as (null, value).
     */
    void compareAttribute_adminState(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasAdminState();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasAdminState();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getAdminState(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getAdminState() != ((AppTemplate)obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getAdminState(), ((AppTemplate)obj.getOriginalObject()).getAdminState()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Both flags unset adds nothing. One set records its value against null. Both set records the
     * pair only when != finds them different.
     */
    void compareAttribute_bidiFlag(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasBidiFlag();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getBidiFlag(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getBidiFlag() != ((AppTemplate)obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getBidiFlag(), ((AppTemplate)obj.getOriginalObject()).getBidiFlag()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Follows the appTemplateName pattern: flag-gated reads, one-sided values recorded against
     * null, and equals for two present values.
     */
    void compareAttribute_bidiFormat(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasBidiFormat())
			{
				left = ((AppTemplate)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * A value is read only when hasCmdbSource is true. A present value against an absent one is
     * reported with null on the missing side.
     */
    void compareAttribute_cmdbSource(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasCmdbSource())
			{
				left = ((AppTemplate)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Reads createdBy on both sides without a has-flag check, so a null getter result is the only
     * sign of absence. One null side records (null, value) or (value, null), and two non-null
     * values are compared with equals.
     */
    void compareAttribute_createdBy(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((AppTemplate)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((AppTemplate)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Reads descriptions only when flagged. For example, "x" against "y" records ("x", "y"), while
     * two unset descriptions add nothing.
     */
    void compareAttribute_description(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasDescription())
			{
				left = ((AppTemplate)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasDescription())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Flag-gated reads compared with equals. A domain on one side only is recorded against null.
     */
    void compareAttribute_hierarchyDomain(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((AppTemplate)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same flag-gated equals comparison, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasHierarchyType())
			{
				left = ((AppTemplate)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Labels are read only when hasLabel is true. Unequal present labels record both values, and a
     * missing label records null on its side.
     */
    void compareAttribute_label(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasLabel())
			{
				left = ((AppTemplate)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasLabel())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Like createdBy, there is no has-flag check: a null from getLastModifiedBy alone marks the
     * side as lacking the attribute.
     */
    void compareAttribute_lastModifiedBy(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((AppTemplate)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((AppTemplate)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    void compareAttribute_lastModifiedTime(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}

    /**
     * Presence comes from hasLastStoredTime, and two present values are compared with !=. A single
     * present value is recorded against null.
     */
    void compareAttribute_lastStoredTime(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((AppTemplate)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((AppTemplate)obj.getOriginalObject()).hasLastStoredTime();
			
			if (!left && !right) {
				// do nothing since none of the objects contains the attribute
			} else if (!left && right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((AppTemplate)obj.getOriginalObject()).getLastStoredTime()));
			} else if (left && !right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getLastStoredTime(), null));
			} else if (((AppTemplate)this.getOriginalObject()).getLastStoredTime() != ((AppTemplate)obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AppTemplate)this.getOriginalObject()).getLastStoredTime(), ((AppTemplate)obj.getOriginalObject()).getLastStoredTime()));
			}        
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Flag-gated read with an equals comparison. A tag set on one side only produces an entry with
     * null on the other side.
     */
    void compareAttribute_locationTag(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasLocationTag())
			{
				left = ((AppTemplate)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Same pattern for sourceToken: read when flagged, and compare with equals when both are
     * present.
     */
    void compareAttribute_sourceToken(AppTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((AppTemplate)this.getOriginalObject()).hasSourceToken())
			{
				left = ((AppTemplate)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			
			if(((AppTemplate)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((AppTemplate)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {	//if left==null AND right==null means that the attribute is not defined in either object
	            // do nothing
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.apptemplate.AppTemplateCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Starts a top-level comparison with a new TwoDimensionalMap, so no pair is treated as visited
     * beforehand.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic,
            boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns a result for this template against o's object, with one nested entry per differing
     * attribute. The pair is stored in refMap before any helper runs. A nested comparison that
     * reaches the same pair again, for instance through orgEntity or serviceInstances, therefore
     * gets a bare result instead of recursing without end.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are resolved ahead of the try, for the debug message only.
        String leftActualClassName = InterfaceIntrospector.
                getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.
                getModelObjectInterface(thatOriginalObject).getName();

        // possible that obj is a subclass or superclass of this object
        try
        {
            logger.debug(
                    "****** compareObject called for this object " +
                    leftActualClassName +
                    " of guid " +
                    thisOriginalObject.getGuid() + 
                    "  and that object " +
                    rightActualClassName +
                    " of guid " +
                    thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // check to see if this and obj pair previously compared
        if (refMap.get(this, o) != null)
        {
            // A pair already recorded gets a new result built from the two objects without running
            // any helper, so it adds no attribute differences.
            logger.debug("this " + this + " and" +
                    " o " + o + " have been compared already");
            return new ObjectCompareResults(
                    this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // The return values are discarded; both calls run on each object before any attribute is
        // read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results =
                new ObjectCompareResults(getOriginalObject(),
                            o.getOriginalObject());
        // Registered before the cast and the helpers, so even a pair whose o is not an
        // AppTemplateCompare counts as visited.
        refMap.put(this, o, results);
        
        // guard against o not being an AppTemplateCompare
        AppTemplateCompare obj;
        try
        {
            // If o is a different compare type, the cast fails and the result is returned with no
            // attribute entries.
            obj = (AppTemplateCompare)o;
        }
        catch(Exception e)
        {
            return results;
        }

        // All helpers write into the same results object in this order, each using this template
        // as left and obj as right.
        compareAttribute_MQLRules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_appTemplateName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_appTemplateType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_removeNonMembers(obj, results, includeDynamic, includeDeep, refMap);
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
     * Returns true as soon as one attribute of the wrapped template holds a value, and false when
     * none does or reading fails. Arrays count only when non-empty. Reference and text attributes
     * count when flagged and non-null. appTemplateType, removeNonMembers, both oslc times,
     * adminState, bidiFlag and lastStoredTime count whenever their flag is set. createdBy and
     * lastModifiedBy count whenever the getter returns non-null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	boolean foundNotNullAttr = false;
    	this.getOriginalObject();
    	
    	logger.trace("hasNotNullAttr() - this original object: "+(AppTemplate)this.getOriginalObject());

		try
		{
			if(((AppTemplate)this.getOriginalObject()).hasMQLRules())
			{
				logger.trace("MQLRules="+((AppTemplate)this.getOriginalObject()).getMQLRules());
				logger.trace("MQLRules array length="+(((AppTemplate)this.getOriginalObject()).getMQLRules() == null ? null : ((AppTemplate)this.getOriginalObject()).getMQLRules().length));
				
				// A flagged MQLRules that is null or empty does not count, so checking continues
				// with the next attribute.
				if((((AppTemplate)this.getOriginalObject()).getMQLRules() != null) &&
					(((AppTemplate)this.getOriginalObject()).getMQLRules().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("MQLRules is not null");
					return foundNotNullAttr;
				}
			}
			
            if (((AppTemplate)this.getOriginalObject()).hasAppTemplateName())
            {
                logger.trace("appTemplateName="+((AppTemplate)this.getOriginalObject()).getAppTemplateName());

                if(((AppTemplate)this.getOriginalObject()).getAppTemplateName() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("appTemplateName is not null");
					return foundNotNullAttr;
                }
            }
            
            // For flag-only attributes, the flag itself is the evidence; the value is read only
            // for the trace log.
            if (((AppTemplate)this.getOriginalObject()).hasAppTemplateType())
            {
                logger.trace("appTemplateType="+((AppTemplate)this.getOriginalObject()).getAppTemplateType());
                
                foundNotNullAttr = true;
                logger.trace("appTemplateType is not null");
				return foundNotNullAttr;
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasRemoveNonMembers())
            {
                logger.trace("removeNonMembers="+((AppTemplate)this.getOriginalObject()).getRemoveNonMembers());
                
                foundNotNullAttr = true;
                logger.trace("removeNonMembers is not null");
				return foundNotNullAttr;
            }
            
            
            if (((AppTemplate)this.getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity="+((AppTemplate)this.getOriginalObject()).getOrgEntity());

                if(((AppTemplate)this.getOriginalObject()).getOrgEntity() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("orgEntity is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime="+((AppTemplate)this.getOriginalObject()).getOslcChangeRegistrationTime());
                
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime="+((AppTemplate)this.getOriginalObject()).getOslcRegistrationTime());
                
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
            }
            
			if(((AppTemplate)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((AppTemplate)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((AppTemplate)this.getOriginalObject()).getServiceInstances() == null ? null : ((AppTemplate)this.getOriginalObject()).getServiceInstances().length));
				
				if((((AppTemplate)this.getOriginalObject()).getServiceInstances() != null) &&
					(((AppTemplate)this.getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
            if (((AppTemplate)this.getOriginalObject()).hasXA())
            {
                logger.trace("XA="+((AppTemplate)this.getOriginalObject()).getXA());

                if(((AppTemplate)this.getOriginalObject()).getXA() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("XA is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasXD())
            {
                logger.trace("XD="+((AppTemplate)this.getOriginalObject()).getXD());

                if(((AppTemplate)this.getOriginalObject()).getXD() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("XD is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope="+((AppTemplate)this.getOriginalObject()).getAddressScope());

                if(((AppTemplate)this.getOriginalObject()).getAddressScope() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("addressScope is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState="+((AppTemplate)this.getOriginalObject()).getAdminState());
                
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
				return foundNotNullAttr;
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag="+((AppTemplate)this.getOriginalObject()).getBidiFlag());
                
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat="+((AppTemplate)this.getOriginalObject()).getBidiFormat());

                if(((AppTemplate)this.getOriginalObject()).getBidiFormat() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource="+((AppTemplate)this.getOriginalObject()).getCmdbSource());

                if(((AppTemplate)this.getOriginalObject()).getCmdbSource() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
                }
            }
            
			// createdBy is checked without a has-flag here, matching compareAttribute_createdBy.
			logger.trace("createdBy="+((AppTemplate)this.getOriginalObject()).getCreatedBy());

			if(((AppTemplate)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
            if (((AppTemplate)this.getOriginalObject()).hasDescription())
            {
                logger.trace("description="+((AppTemplate)this.getOriginalObject()).getDescription());

                if(((AppTemplate)this.getOriginalObject()).getDescription() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("description is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain="+((AppTemplate)this.getOriginalObject()).getHierarchyDomain());

                if(((AppTemplate)this.getOriginalObject()).getHierarchyDomain() != null)
                {
                	foundNotNullAttr = true;
                	logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType="+((AppTemplate)this.getOriginalObject()).getHierarchyType());

                if(((AppTemplate)this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasLabel())
            {
                logger.trace("label="+((AppTemplate)this.getOriginalObject()).getLabel());

                if(((AppTemplate)this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
					return foundNotNullAttr;
                }
            }
            
			// lastModifiedBy, like createdBy, counts whenever the getter returns non-null.
			logger.trace("lastModifiedBy="+((AppTemplate)this.getOriginalObject()).getLastModifiedBy());

			if(((AppTemplate)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
            if (((AppTemplate)this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime="+((AppTemplate)this.getOriginalObject()).getLastStoredTime());

                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag="+((AppTemplate)this.getOriginalObject()).getLocationTag());

                if(((AppTemplate)this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
					return foundNotNullAttr;
                }
            }
            
            if (((AppTemplate)this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken="+((AppTemplate)this.getOriginalObject()).getSourceToken());

                if(((AppTemplate)this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
					return foundNotNullAttr;
                }
            }
            
		}
		catch(Exception e)
		{
			// Every true result returns immediately, so an exception can only arrive while the
			// flag is still false, and the method then reports false.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute was found holding a value, or after a logged exception.
		return foundNotNullAttr;
    }
}
