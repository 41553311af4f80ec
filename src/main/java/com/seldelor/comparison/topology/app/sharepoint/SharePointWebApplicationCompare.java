/*
 * Compares two SharePoint web application model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults tree. compareObject first takes the inherited
 * comparison from the superclass, then adds results for applicationPool, siteCollections and
 * webApplicationURL, in that order. Site collections are paired across the two sides by sameness
 * or by similarity. Paired entries are compared recursively through compare classes created by
 * reflection, and unpaired entries are reported as left-only or right-only. similarObject decides
 * by name, then openId, whether two applications stand for the same thing, and hasNotNullAttr
 * reports whether any local attribute holds data.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication;
import com.seldelor.platform.model.topology.app.sharepoint.SiteCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Equality and hashing go by the wrapped object's guid, so two compare wrappers around model
 * objects with the same guid count as equal even when they are distinct instances.
 */
public class SharePointWebApplicationCompare extends SDeployableComponentCompare
{
    private static Logger logger = LogFactory.getLogger(SharePointWebApplicationCompare.class);


    /**
     * The model object this wrapper compares from the left side; every comparison method reads it
     * through getOriginalObject and casts it to SharePointWebApplication.
     */
    private SharePointWebApplication     originalObject                 = null;



    public SharePointWebApplicationCompare(SharePointWebApplication o)
    {
        originalObject = o;

    }

    /**
     * No-argument form for reflective creation with newInstance, the way
     * compareAttribute_siteCollections creates its element compare classes; setOriginalObject must
     * be called afterwards, because every comparison method reads the wrapped object.
     */
    public SharePointWebApplicationCompare()
    {

    }

    /**
     * The cast makes a model object that is not a SharePointWebApplication fail here with a
     * ClassCastException rather than later, during a comparison.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (SharePointWebApplication)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, and the other side only
     * needs to be an ICompare, not this class. Anything that throws, such as a null or
     * non-ICompare argument or a missing wrapped object, is caught and reported as not equal.
     */
    @Override
    public boolean equals(Object o)
    {

        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            if (thisOrig.getGuid().equals(thatOrig.getGuid()))
            {
                return true;
            }

            return false;

        }
        catch (Exception e)
        {
            return false;
        }

    }

    /**
     * Hashes by guid to stay consistent with equals; when the wrapped object or its guid is
     * missing, the resulting exception falls back to the identity hash.
     */
    @Override
    public int hashCode()
    {
        try
        {

            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {

            return super.hashCode();

        }
    }

    /**
     * The site collection matching logs this text as leftGuid and rightGuid; without a wrapped
     * object it falls back to the default Object text.
     */
    @Override
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two applications represent the same thing even when their guids differ:
     * equal names suffice, and failing that, equal openIds. A value missing on either side counts
     * as a mismatch for that attribute, so two applications without names and openIds are never
     * similar. For example, names "A" and "B" with openIds 7 and 7 give true, while names "A" and
     * "B" with the right openId missing give false.
     */
    public boolean similarObject(ICompare obj)
    {
        boolean notSimilar;

        // A null argument is rejected before any cast, since the checks below read obj's wrapped
        // object.
        if (obj == null) return false;

        // Logging only; a failure here, such as a missing wrapped object, is recorded and the
        // checks still run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e1) {
        	logger.error(e1.toString(), e1);
        }

        notSimilar = false;
        logger.debug("attribute name: name");

        if (!notSimilar)
        {
            // A cast failure, when obj wraps some other model type, lands in the catch and marks
            // the names as not similar instead of ending the call.
            try
            {

                Object left = null, right = null;
                if (((SharePointWebApplication) this.getOriginalObject()).hasName()){
                    left = ((SharePointWebApplication) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SharePointWebApplication) obj.getOriginalObject()).hasName())
                {
                    right = ((SharePointWebApplication) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both sides must carry a name to be similar; a name missing on either side falls
                // to the else branch.
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {

                        notSimilar = true;
                    }
                }
                else
                    notSimilar = true;

            }
            catch (Exception e)
            {
            	logger.error(e.toString(),e);
            	notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

        }

        // Equal names are enough, so openId is checked only when the names differ or are missing.
        if (!notSimilar)
        {
            return true;
        }

        // The flag is reset so that the openId check starts fresh after the name check failed.
        notSimilar = false;
        logger.debug("attribute name: openId");

        if (!notSimilar)
        {
            try
            {

                Object left = null, right = null;
                if (((SharePointWebApplication) this.getOriginalObject()).hasOpenId()){
                    left = ((SharePointWebApplication) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((SharePointWebApplication) obj.getOriginalObject()).hasOpenId())
                {
                    right = ((SharePointWebApplication) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {

                        notSimilar = true;
                    }
                }
                else
                    notSimilar = true;

            }
            catch (Exception e)
            {
            	logger.error(e.toString(),e);
            	notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

        }

        if (!notSimilar)
        {
            return true;
        }

        // Neither name nor openId was present and equal on both sides.
        return false;
    }



    /**
     * Records an applicationPool difference under that key in results, or nothing when both sides
     * lack it or hold equal values. A value on one side only is reported with null for the other,
     * such as (null, right) when only obj's application has a pool. Any exception, for instance
     * when obj wraps another model type, is logged and leaves results without an applicationPool
     * entry.
     */
    void compareAttribute_applicationPool(SharePointWebApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {


        try
        {

            Object left = null, right = null;
            if (((SharePointWebApplication) this.getOriginalObject()).hasApplicationPool()){
                left = ((SharePointWebApplication) this.getOriginalObject()).getApplicationPool();
                logger.debug("left=" + left);
            }
            if (((SharePointWebApplication) obj.getOriginalObject()).hasApplicationPool())
            {
                right = ((SharePointWebApplication) obj.getOriginalObject()).getApplicationPool();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
              if (left == null) {
                results.addNestedResults("applicationPool", new PrimitiveCompareResults(null,right));
              } else if (right == null) {
                results.addNestedResults("applicationPool", new PrimitiveCompareResults(left,null));
              } else if (!left.equals(right)) 
                {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = applicationPool");
                results.addNestedResults("applicationPool", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }


    }

    /**
     * Pairs the site collections of the two applications and stores an ArrayCompareResults under
     * the siteCollections key when anything differs. Absent and empty arrays are treated alike.
     * When only one side has entries, every entry is reported as left-only or right-only. When
     * both sides have entries, each left entry is paired with the first right entry that is the
     * same or similar, and similar pairs are compared recursively. Left entries without a partner
     * become left-only, and right entries left over at the end become right-only.
     */
    @SuppressWarnings({ "unchecked" })
	void compareAttribute_siteCollections(SharePointWebApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // Start time for the execution-time figure logged at the end of the method.
        long starttime = System.currentTimeMillis();


        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading either array leaves that side null, so the branches below treat
        // it as empty.
        try
        {
            if (((SharePointWebApplication) this.getOriginalObject()).hasSiteCollections()){
                leftArray = ((SharePointWebApplication) this.getOriginalObject()).getSiteCollections();
            }

           if (((SharePointWebApplication) obj.getOriginalObject()).hasSiteCollections())
            {
                rightArray = ((SharePointWebApplication) obj.getOriginalObject()).getSiteCollections();
            }

        }
        catch (Exception e)
        {
        	logger.error(e.toString(),e);
        }

        try
        {

            ICompare compareLeft = null, compareRight = null;

            // Left has nothing and right has entries, so each right entry is reported as
            // right-only without any comparison.
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new SiteCollectionCompare((SiteCollection)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
            {
                // Mirror case: right has nothing, so each left entry is reported as left-only.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new SiteCollectionCompare((SiteCollection)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                }
            }
            else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0)
            {
                // Both sides have entries; when both are empty or absent, no branch runs and no
                // siteCollections entry is added.
                logger.debug("siteCollections(com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Lists let paired entries be removed as they are matched, so each later left
                // entry scans only the right entries not yet paired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walking from the end means removing the current left entry never shifts an index
                // still to be visited. Example: with left [A, B] and right [B2, C], where B and B2
                // are judged similar, B pairs with B2 and is compared, A finds no partner and is
                // left-only, and C is still in the list afterwards and is right-only.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    // The left entry's model interface, used with each right entry's interface to
                    // pick a compare class and a compare case.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {

                        Object right = rightList.get(ri);

                        // A pair that CompareUtil.isSameObject accepts is removed from both lists
                        // and contributes no result.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {

                            // remove it from list.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(siteCollectionssame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The returned map is read only through its first key: that key is the
                            // compare case for the switch below, and its value is the name of the
                            // compare class to instantiate for both entries.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.sharepoint.SiteCollection" );

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // The same compare class wraps both entries, so that similarObject and
                            // compareObject see them through one type.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(siteCollections leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A pair that is neither the same nor similar leaves both lists
                            // untouched, and the scan moves on to the next right entry.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute siteCollections");

                                // The nested comparison receives the same flags and refMap as this
                                // call.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Any difference found by the nested comparison is recorded as a
                                // matched pair with differences.
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                } 
                                else 
                                {
                                	// No attribute differs through the shared compare class, so
                                	// the compare case decides whether the two entries still
                                	// differ in model type.
                                	boolean diff = false;
                                	String leftCompareClassName = null;
                                	String rightCompareClassName = null;
                                	
                                	switch (compareCase)
                                	{
                                		// Case 1, logged as COMPARE_SAME_CLASS_TYPE: both entries
                                		// have the same type, so an empty comparison adds no
                                		// result.
                                		case 1 :
                                		{
                                			// same object class type
                                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
                                		}
                                		// Case 2, logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE: the
                                		// right entry's own compare class is asked whether it
                                		// holds any non-null attribute, and if it does, the pair
                                		// is recorded with an Object Class Type entry naming both
                                		// interfaces.
                                		case 2 : 
                                		{
                                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                			
                                			// same object value with different object(sub) class type:
                                			// check if the right object has not null (sub) class type attributes.
                                			
                                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                			compareRight.setOriginalObject((ModelObject)right);
                                			
                                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                			
                                			if (diff)
                                			{
                                				// object value similar with object class type different
                                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                				arrayCmp.addNestedResultsMatch(r);
                                				
                                			} else {
                                				// Otherwise the right entry's interface hierarchy is
                                				// walked upward. Each super-interface that is
                                				// assignable to the left type is checked through its
                                				// own compare class, and the first one holding data
                                				// records the type difference.
                                				Class sClass; 
                                				sClass = rightActualClass;
                                				
                                				logger.trace("sClass name: " + sClass.getName());
                                				
                                				Class rootCls =  Class.forName((leftActualClass).getName());
                                    			boolean ctd = true;
                                				
                                				// The walk ends when a super-interface equals the
                                				// left type, when the last super-interface at a
                                				// level is not assignable to it, or when a
                                				// difference is recorded; otherwise it continues
                                				// from the last super-interface visited.
                                				while (ctd)
                                				{
                                				
                                    
	                                				Class[] supers = sClass.getInterfaces();
	                                				
	                                				for (int i=0; i < supers.length; i++)
	                                				{
	                                				
	                                					logger.trace("supers[" +i + "] name: " + supers[i].getName());
	                                					
	                                					// Reaching the left type itself means no interface
	                                					// in between showed data, which is logged as
	                                					// unexpected.
	                                					if (supers[i].getName().equals(rootCls.getName()))
	                                					{
	                                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                						ctd = false;
	                                						break;
	                                					}
	                                					
	                                					sClass = supers[i];
	                                					
	                                				
	                                					if (!rootCls.isAssignableFrom(sClass))
	                                					{
	                                						if (i == (supers.length-1))
	                                						{
	                                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                							ctd = false;
	                                						}
	                                					} else {
	                                						
	                                						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                        			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                                					compareRight.setOriginalObject((ModelObject)right);
		                                        			
		                                        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                					}
	                                					
	                                					if (diff)
	                                					{
	                                        				// object value similar with object class type different
	                                        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        				arrayCmp.addNestedResultsMatch(r);
	                                        				ctd = false;
	                                        				break;
	                                					}
	                                				
	                                				}
                                				}
                                				
                                			}
                                			break;
                                		}
                                		// Case 3, logged as COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: the
                                		// mirror of case 2, testing the left entry's own compare
                                		// class and then walking the left entry's interface
                                		// hierarchy up toward the right type.
                                		case 3 :
                                		{

                                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                			// same object value with different object(sub) class type:
                                			// check if the left object has not null (sub) class type attributes.
                                			
                                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                			compareLeft.setOriginalObject((ModelObject)left);
                                			
                                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                			
                                			if (diff)
                                			{
                                				// object value similar with object class type different
                                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                				arrayCmp.addNestedResultsMatch(r);
                                				
                                			} else {
                                				Class sClass; 
                                				sClass = leftActualClass;
                                				
                                				logger.trace("sClass name: " + sClass.getName());
                                				
                                				Class rootCls =  Class.forName((rightActualClass).getName());
                                    			boolean ctd = true;
                                				
                                				while (ctd)
                                				{
                                				
                                    
	                                				Class[] supers = sClass.getInterfaces();
	                                				
	                                				for (int i=0; i < supers.length; i++)
	                                				{
	                                				
	                                					logger.trace("supers[" +i + "] name: " + supers[i].getName());
	                                					
	                                					if (supers[i].getName().equals(rootCls.getName()))
	                                					{
	                                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                						ctd = false;
	                                						break;
	                                					}
	                                					
	                                					sClass = supers[i];
	                                					
	                                				
	                                					if (!rootCls.isAssignableFrom(sClass))
	                                					{
	                                						if (i == (supers.length-1))
	                                						{
	                                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                							ctd = false;
	                                						}
	                                					} else {
	                                						
	                                						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                        			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                					compareLeft.setOriginalObject((ModelObject)left);
		                                        			
		                                        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                					}
	                                					
	                                					if (diff)
	                                					{
	                                        				// object value similar with object class type different
	                                        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        				arrayCmp.addNestedResultsMatch(r);
	                                        				ctd = false;
	                                        				break;
	                                					}
	                                				
	                                				}
                                				}
                                				
                                			}
                                			break;
                                		}
                                		// Case 4, logged as COMPARE_SIBLING_CLASS_TYPE: each entry
                                		// is tested through its own compare class, left first. The
                                		// first one holding a non-null attribute records the type
                                		// difference; if neither does, only a warning is logged.
                                		case 4 :	
                                		{
                                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                			compareLeft.setOriginalObject((ModelObject)left);
                                			
                                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                        			
                                			
                                			if (diff) {
                                				// object value similar with object class type different
                                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                                				break;
                                			}
                                			
                                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                			compareRight.setOriginalObject((ModelObject)right);
                                			
                                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                			
                                			if (diff) {
                                				// object value similar with object class type different
                                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                                				break;
                                			}

                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			
                                			break;
                                		}
                                		// Cases 5 and 6 only log a warning, and the pair still
                                		// counts as matched below.
                                		case 5: 
                                		{
                                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                			break;
                                		}
                                		case 6: 
                                		{
                                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			break;
                                		}
                                		
                                	}
                                	
                                	
                                }
                                
                                // A similar pair is removed from both lists whatever the
                                // comparison found, so neither entry is reported as missing later.
                                logger.debug("(siteCollectionssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + (ModelObject)left);
                                leftList.remove(left);
                                logger.debug("removing right: " + (ModelObject)right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                            
                        }
                    }

                    // No right entry was the same or similar, so this left entry is reported as
                    // left-only.
                    if (!matchFound)
                    {
                        compareLeft = new SiteCollectionCompare ((SiteCollection)left);
                        logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));

                    }

                }

                logger.debug("(siteCollections) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right entries still in the list were never paired, so each is reported as
                // right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new  SiteCollectionCompare ((SiteCollection)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }


            } 

         }  
        catch (Exception e)
        {
        	// An exception ends the matching early, and any results gathered before it are still
        	// attached below.
        	logger.error(e.toString(), e);
        }


        // An empty array result adds no siteCollections key, so matching collections leave results
        // unchanged.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("siteCollections", arrayCmp);
        }

        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for siteCollections(com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare) exec time: " + (endtime - starttime));


    }

    /**
     * Same pattern as compareAttribute_applicationPool, for webApplicationURL: a value on one side
     * only is reported against null, unequal values side by side, and equal or doubly missing
     * values add nothing.
     */
    void compareAttribute_webApplicationURL(SharePointWebApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {


        try
        {

            Object left = null, right = null;
            if (((SharePointWebApplication) this.getOriginalObject()).hasWebApplicationURL()){
                left = ((SharePointWebApplication) this.getOriginalObject()).getWebApplicationURL();
                logger.debug("left=" + left);
            }
            if (((SharePointWebApplication) obj.getOriginalObject()).hasWebApplicationURL())
            {
                right = ((SharePointWebApplication) obj.getOriginalObject()).getWebApplicationURL();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
              if (left == null) {
                results.addNestedResults("webApplicationURL", new PrimitiveCompareResults(null,right));
              } else if (right == null) {
                results.addNestedResults("webApplicationURL", new PrimitiveCompareResults(left,null));
              } else if (!left.equals(right)) 
                {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = webApplicationURL");
                results.addNestedResults("webApplicationURL", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }


    }

    /**
     * Entry point for a top-level comparison; a fresh TwoDimensionalMap starts the pair tracking
     * that the nested comparisons share.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {

        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }
    
    /**
     * Builds the full difference tree for this application against o. The inherited superclass
     * comparison runs first, and its results object then collects the three local attributes.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e1) {
        	logger.error(e1.toString(), e1);
        }

        // A pair already present in refMap gets an empty result for the two objects instead of a
        // second comparison.
        if (refMap.get(this, o) != null) 
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }

        // Invoked on both objects before any attribute is read; the returned values are not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // Inherited attributes are compared first, and the same results object receives the local
        // attribute differences below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SharePointWebApplicationCompare obj = null;
        try
        {
            // If o is some other ICompare, the cast fails and only the inherited differences are
            // returned.
            obj = (SharePointWebApplicationCompare) o;

        }
        catch (Exception ex)
        {

            return results;
        }




        // Local attributes are added in this fixed order, and each adds at most one entry under
        // its own name.
        compareAttribute_applicationPool(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_siteCollections(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webApplicationURL(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }

    /**
     * Reports whether the wrapped application holds data in any local attribute, checking
     * applicationPool, then siteCollections, then webApplicationURL and returning true at the
     * first one found. An attribute counts only when its has-check passes and its value is
     * non-null, and site collections also need at least one entry. Inherited attributes are not
     * checked here.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
        boolean foundNotNullAttr = false;
 
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (SharePointWebApplication) this.getOriginalObject());

		try {

		        if (((SharePointWebApplication) this.getOriginalObject()).hasApplicationPool()) {
		
		            logger.trace("applicationPool=" + ((SharePointWebApplication) this.getOriginalObject()).getApplicationPool());
		
		            if (((SharePointWebApplication) this.getOriginalObject()).getApplicationPool() != null) {
		                foundNotNullAttr = true;
		                logger.trace("applicationPool is not null");
		
		                return foundNotNullAttr;
		
		            }
		        }
		
		
		        if (((SharePointWebApplication) this.getOriginalObject()).hasSiteCollections()) {
		
		            logger.trace("siteCollections=" + ((SharePointWebApplication) this.getOriginalObject()).getSiteCollections());
		            logger.trace("siteCollections array length=" + (((SharePointWebApplication) this.getOriginalObject()).getSiteCollections() == null ? null : ((SharePointWebApplication) this.getOriginalObject()).getSiteCollections().length));
		
		            if (((SharePointWebApplication) this.getOriginalObject()).getSiteCollections() != null && ((SharePointWebApplication) this.getOriginalObject()).getSiteCollections().length != 0) {
		                foundNotNullAttr = true;
		                logger.trace("siteCollections is not null");
		
		                return foundNotNullAttr;
		
		            }
		        }
		
		
		        if (((SharePointWebApplication) this.getOriginalObject()).hasWebApplicationURL()) {
		
		            logger.trace("webApplicationURL=" + ((SharePointWebApplication) this.getOriginalObject()).getWebApplicationURL());
		
		            if (((SharePointWebApplication) this.getOriginalObject()).getWebApplicationURL() != null) {
		                foundNotNullAttr = true;
		                logger.trace("webApplicationURL is not null");
		
		                return foundNotNullAttr;
		
		            }
		        }
        } catch (Exception e) {
        	// An exception raised by the attribute reads is logged, and the method returns false
        	// unless it had already returned true.
        	logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
