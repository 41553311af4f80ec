package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Compares Exchange server objects attribute by attribute.
public class ExchangeServerCompare extends AppServerCompare
	
	{
	
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);
  


	void compareAttribute_transportRules(ExchangeServerCompare obj, 
                                           ObjectCompareResults results, 
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	  {
                // The start time is taken only to log the duration of this attribute's comparison
                // at the end.
                long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
           // The getter is called only when hasTransportRules is true. A side without rules keeps
           // a null array, which is treated like an empty one below.
           if (((ExchangeServer)this.getOriginalObject()).hasTransportRules() )
               leftArray = ((ExchangeServer)this.getOriginalObject()).getTransportRules();
           if (((ExchangeServer)obj.getOriginalObject()).hasTransportRules() )
               rightArray = ((ExchangeServer)obj.getOriginalObject()).getTransportRules();
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
        ICompare compareLeft = null; 
        ICompare compareRight = null; 


        // When both sides are null or empty nothing is compared and arrayCmp stays empty. The
        // attribute is then left out of results entirely.
        if  ( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) )
        {
            // Left is empty, so every right rule is reported as missing on the left without any
            // matching.
            if ( (leftArray==null||leftArray.length==0) )
            {
               for (int j=0; j<rightArray.length; j++ )
               {
                   compareRight = new TransportRuleCompare((TransportRule)rightArray[j]);
                   logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, left missing");
                   arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, (ModelObject)compareRight.getOriginalObject()) );
               }
              
                    
               
            }
            else if ( (rightArray==null||rightArray.length==0) )
            {
               for (int i=0; i<leftArray.length; i++ )
               {
                    compareLeft = new TransportRuleCompare((TransportRule)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), (ModelObject)null) );
               }
              
                    
               
               
            }
            else
            {    
                logger.debug("transportRules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                int li, ri;
                // The arrays are converted to lists so that matched pairs can be removed while
                // iterating.
                List leftList = CompareUtil.array2List(leftArray );
                List rightList = CompareUtil.array2List(rightArray );
                
                // Walks backwards because matched items are removed from leftList. remove(Object)
                // drops the first equal element, and removing at or past index li never shifts the
                // lower indices still to be visited.
                for(li = leftList.size()-1; li>=0 ; li--)   // walk backwards because we'll be removing elements from leftList
                {
                     boolean matchFound = false;
                     Object l = leftList.get(li);
                     
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
                     
                     // Also walks backwards. After a match the inner loop always breaks, so a
                     // removal from rightList never disturbs an iteration that is still running.
                     for (ri = rightList.size()-1; ri >=0; ri--)
                     {
                          Object r = rightList.get(ri);
                          // Identity check first. A pair that is the same object is consumed with
                          // no attribute comparison and adds nothing to arrayCmp.
                          if ( CompareUtil.isSameObject((ModelObject)l, (ModelObject)r) )
                          {
                              leftList.remove(l);
                              rightList.remove(r);
                              matchFound = true;
                              break;  // found match for left item stop looking
                          }
                          else
                          {
                              logger.trace("(transportRulessame object NOT found.");
                              //try find object of the same class (or subclass) type and attr value are  same if NOT a reference attribute
                              
                              //compare the attribute values between the left and right object
                              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);
                              
                              // The map is read as holding one entry: key = compare case (1 to 6),
                              // value = compare class name. If it were empty, iter.next() would
                              // throw NoSuchElementException. The outer catch would then end the
                              // whole array comparison, and only the results gathered so far would
                              // be reported.
                              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule");
                              Set keys = compareClassInfo.keySet();
                              Iterator iter = keys.iterator();
                              Integer compareCase = (Integer)(iter.next());
                              String compareClassName = (String) compareClassInfo.get(compareCase);
                              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                              
                              // Reflective creation needs the compare class to have a public
                              // no-arg constructor. ClassNotFoundException, InstantiationException
                              // and IllegalAccessException all land in the outer catch and stop
                              // the remaining matching.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)l);
                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)r);
                              logger.debug("(transportRules leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                              // a successful match is similar object AND the attribute values match
                              if ( compareLeft.similarObject(compareRight) )
                              {
                                  logger.debug("****** calling compareObject for attribute transportRules");
                                  // The same refMap is passed down, so nested comparisons share
                                  // the record of pairs already compared.
                                  ObjectCompareResults r1 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
                                   
                                  // A non-empty r1 means the pair matched but has attribute
                                  // differences. These are recorded as a match with conflicts, and
                                  // the class-type checks below are skipped.
                                  if (!r1.isEmpty())
                                  {
                                      //differences are found for the left and right objects of the same class type and attr
                                      arrayCmp.addNestedResultsMatch(r1);
                                  } 
                                  else
                                  {
                                      boolean diff=false;
                                      String leftCompareClassName = null;
                                      String rightCompareClassName = null;
                                      // Reached only when the matched pair has no attribute
                                      // differences at the level of the shared compare class. The
                                      // case decides whether a difference in class type still
                                      // counts as a conflict.
                                      switch (compareCase)
                                      {
                                      // Same interface on both sides and no differences, so
                                      // nothing is recorded.
                                      case 1:
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                          break;
                                      // The left type is a supertype of the right. Comparing at
                                      // the left level cannot see attributes that only the right
                                      // subtype has. If any are non-null, the class difference is
                                      // reported.
                                      case 2:
                                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // attr values must be equal since left super class type OK
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)r);
                                          // hasNotNullAttr runs on the right object's own compare
                                          // class, so it covers attributes beyond the shared
                                          // supertype.
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                          }
                                          else
                                          {
                                              //traverse and find root level for this right_side object 
                                              //(i.e. this root level could be the object class type of the left object)
                                              //
                                              //note:  right_side supercass type with obj values same and no null attr
                                              //       should match may not neccessary be the same class type as left
                                              //       but it should be from the same hierarchical class type (i.e. left reporting interface tree)
                                              Class sClass = rightActualClass;
                                              logger.trace("sClass name: "+sClass.getName());
                                              Class rootCls = Class.forName(leftActualClass.getName());
                                              boolean ctd = true;
                                              while (ctd) 
                                              {
                                                    // Each pass of the while loop reads the interfaces
                                                    // of sClass. sClass is reassigned inside the for
                                                    // loop, so the next pass continues from the last
                                                    // interface visited.
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                            +"; right:" + rightActualClass.getName() +")");
                                                            
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Tests whether rootCls is a supertype of (or the
                                                        // same as) this interface, meaning it still lies in
                                                        // the left object's hierarchy.
                                                        if (!rootCls.isAssignableFrom(sClass ) )
                                                        {
                                                            //can this super class type be a valid reporting interface of the left object
                                                            //if not, try the next super class type
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            } 
                                                        }
                                                        else
                                                        {
                                                           //found root level compare_class
                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                           compareRight.setOriginalObject((ModelObject)r);
                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // Any non-null extra attribute found on the walk is
                                                        // reported once as an "Object Class Type" conflict,
                                                        // and the walk stops.
                                                        if  (diff)
                                                        {
                                                             r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                             arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                             ctd = false;
                                                             break;                                                             
                                                        }
                                                    } //end for
                                              } //end while
                                          }
                                          
                                          break;
                                      // This mirrors case 2 with the sides swapped. The right type
                                      // is the supertype, so the left object's own compare class
                                      // is checked for extra non-null attributes.
                                      case 3:
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // attr values must be equal since right super class type OK
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)l);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                          }
                                          else
                                          {
                                              //traverse and find root level for the left_side object 
                                              //(i.e. this root level could be the object class type of the right object)
                                              Class sClass = leftActualClass;
                                              logger.trace("sClass name: "+sClass.getName());
                                              Class rootCls = Class.forName(rightActualClass.getName());
                                              boolean ctd = true;
                                              while (ctd) 
                                              {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                            +"; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass ) )
                                                        {
                                                            //can this super class type be a valid reporting interface of the right object
                                                            //if not, try the next super class type
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            } 
                                                        }
                                                        else
                                                        {
                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                           compareLeft.setOriginalObject((ModelObject)l);
                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if  (diff)
                                                        {
                                                             r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                             arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                             ctd = false;
                                                             break;                                                             
                                                        }
                                                    } //end for
                                              } //end while
                                          }
                                      
                                          break;
                                      // Sibling types share the compare class used above. The pair
                                      // counts as a clean match only when neither side has a
                                      // non-null attribute outside it. The left side is checked
                                      // first, and the first hit is recorded once.
                                      case 4:
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                          //check the attr values of each sibling: no not-null attr on either side ==> matched
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)l);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                              arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                              
                                              break;
                                          }
                                          else
                                          {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)r);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              if (diff)
                                              {
                                                  r1.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName() ) );  
                                                  arrayCmp.addNestedResultsMatch(r1); // treat the class type difference as an attr conflict
                                                  
                                                  break;
                                              }
                                              // Both siblings have no extra attributes. Nothing is
                                              // recorded, and the pair is still consumed as a
                                              // match below.
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()
                                                                               +"; right:" + rightActualClass.getName() +")");
                                              
                                          }
                                          
                                          break;
                                      // Case 5 is not expected here because empty and null arrays
                                      // are handled before matching starts.
                                      case 5:
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                      // Case 6 is an unsupported relation between the types. Only
                                      // a warning is logged, and the pair is still consumed as a
                                      // match below.
                                      case 6:
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()
                                                                           +"; right:" + rightActualClass.getName() +")");
                                          break;
                                      default:
                                          break;
                                      } //end switch
                                  }
                                  
                                  // a successful match found; stop looking in right list shorten the right list 
                                  // so we dont need to try to match same items again.
                                  logger.debug("(transportRulessimilar object found.  shrinking list.");
                                  logger.debug("removing left: " + l);
                                  // Every path out of the switch reaches this point. A similar
                                  // pair is always removed from both lists, so neither object can
                                  // be paired again or reported as missing.
                                  leftList.remove(l);
                                  logger.debug("removing right: " + r);
                                  rightList.remove(r);
                                  matchFound = true;
                                  break; // found match for left item stop looking
                              } //end if
                          }
                          
                     }  //end for
                     
                     // if a match was not found in the right items for this left item then 
                     // add this item to difference list as a left item.
                     if (matchFound == false)
                     {
                         compareLeft = new TransportRuleCompare((TransportRule)l);
                         logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, right missing");
                         arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), (ModelObject)null) );
                     }
                }

                logger.debug("(transportRules) leftList lengh="+leftList.size()+ "; rightList length=" + rightList.size());

                // any items still in rightList have no similar left items (i.e. left missing)
                for (ri= rightList.size()-1; ri>= 0; ri--)
                {
                    compareRight = new TransportRuleCompare((TransportRule)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = transportRules, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, (ModelObject)compareRight.getOriginalObject()) );
                }
            }
            
        }       

        }
        catch(Exception e)
        {
          logger.error(e.toString(), e);
        }



    // Only a non-empty array result is attached, so an attribute without differences adds no
    // "transportRules" entry.
    if (!(arrayCmp.isEmpty()))
    {
        results.addNestedResults("transportRules", arrayCmp);
    }
	

        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare) exec time: " + (endtime-starttime));

	  }



 /**
  * Each top-level call starts with a fresh refMap, so no pairs are marked as already compared.
  */
 @Override
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());      
   }   

  /**
   * Compares this server with o. Inherited attributes are compared first, then each
   * Exchange-specific attribute, and all differences go into one results object.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      ModelObject thisOriginalObject = null;
      ModelObject thatOriginalObject = null;
      thisOriginalObject = this.getOriginalObject();
      thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
      String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
    // A failure while building the debug message, such as reading a guid, is logged only and does
    // not stop the comparison.
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                   "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
      //check refMap first before even continue
      //ONLY if refMap contains the entry '(this, o)' ==>this and o have been compared before
      if (refMap.get((ICompare)this, o) != null)
      {
        logger.debug("this "+this+" and o "+o + " have been compared already");        
        return new ObjectCompareResults( (ModelObject)(this.getOriginalObject()), (ModelObject)(((ExchangeServerCompare)o).getOriginalObject()) );
      }

      // not in refMap.  continue comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

	  
      
      ObjectCompareResults results = null;
      // The superclass fills results with inherited attributes and receives the same refMap, so
      // pairs it records are seen by the attribute comparisons below.
      results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      ExchangeServerCompare obj = null;
      try
      {
        // If o is not an ExchangeServerCompare, only the inherited comparison is returned.
        obj = (ExchangeServerCompare)o;
      }
      catch (Exception ex)
      {
        return results;
      }

    // Each call adds its attribute's differences to the shared results. The order of these calls
    // is the order of the nested entries.
    compareAttribute_DSAccessDCs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_MTADataPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_UMDialPlans(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_accepteddomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_activeDirectoryDomainName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_activeDirectoryGUID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_administrativeNote(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_creationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_edition(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_errorReportingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_exchangeArchitecture(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_exchangeGroup(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_frontEndServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_journals(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageClassifications(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingLogFileLifetime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_messageTrackingLogFilePath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_monitoringEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_productID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_protocolVirtualServers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_protocols(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_receiveConnectors(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sendConnectors(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serverRoles(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serverType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_site(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_storageGroups(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_subjectLoggingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    // Transport rules are compared as a collection. Each rule is paired by identity or similarity,
    // not by position.
    compareAttribute_transportRules(obj, results, includeDynamic, includeDeep, refMap);


      return results;
    }

	}
