package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;

/**
 Citrix Farm Comparer
 */

public class CitrixFarmCompare extends AppServerClusterCompare {
    
	private static Logger logger = LogFactory.getLogger( CitrixFarmCompare.class );

	/**
     * Compares the citrixApplications arrays of this farm and the given farm.
     */
	void compareAttribute_citrixApplications(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

			// Compares the citrixApplications arrays of the two farms. Each matched pair
			// contributes nested results and each unmatched element contributes a left-only or
			// right-only entry. Nothing is added to results when every element pairs up with no
			// differences.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object leftArray[] = null;
			Object rightArray[] = null;		

			// A failure while reading either array is logged and that side stays null, so it is
			// treated as empty. For example, an exception on the right side with three left
			// applications reports all three as right missing.
			try {
			  if ( ((CitrixFarm)this.getOriginalObject()).hasCitrixApplications() == true )
			        	leftArray = ((CitrixFarm)this.getOriginalObject()).getCitrixApplications();
			  if ( ((CitrixFarm)obj.getOriginalObject()).hasCitrixApplications() == true )
			        	rightArray = ((CitrixFarm)obj.getOriginalObject()).getCitrixApplications();
			}  catch (Exception e) {
					logger.error( e.toString(), e);
		    }
			
		try {	
        
        	com.seldelor.comparison.ICompare compareLeft = null;
        	com.seldelor.comparison.ICompare compareRight = null;
        	if (  (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) 
		    {
				logger.debug("citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );					
			// Both loops walk backwards because matched elements are removed from the lists as the
			// loop goes. After a removal the outer index still points at the next unvisited
			// element, and the inner loop breaks straight away.
			for (int li=(leftList.size()-1); li>=0; li--) {
				boolean matchFound = false;	  
				Object left = leftList.get(li);	
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
				                        
                for (int ri=(rightList.size()-1); ri>=0; ri--) {
					Object right = rightList.get(ri);				
					
				// An identical pair is taken out of both lists and adds no result. It is never
				// counted as left-only or right-only.
				if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) ) {
                    	   //----- REMOVE FROM LISTS
                    	   leftList.remove( left );
                    	   rightList.remove( right );
                    	   matchFound = true;
					break;
				}
				
				logger.trace("(citrixApplicationssame object NOT found.");
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
				
				
				int compareCase;
				String compareClassName = "";
				
				// The map is expected to hold exactly one entry. Its key is the compare case (1 to
				// 6) and its value is the compare class name. Only the first key from the iterator
				// is used.
				java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixApplication" );
				java.util.Set keys = compareClassInfo.keySet();
				java.util.Iterator iter = keys.iterator();
				compareCase = ((Integer)iter.next()).intValue();
				compareClassName = compareClassInfo.get(new Integer(compareCase));
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// A fresh comparer is built for each side through reflection. A missing class or a
				// failed instantiation throws out to the outer catch, and that abandons the whole
				// array comparison.
				compareLeft = (com.seldelor.comparison.ICompare)Class.forName( compareClassName ).newInstance();
                compareLeft.setOriginalObject( (ModelObject)left );
                compareRight = (com.seldelor.comparison.ICompare)Class.forName( compareClassName ).newInstance(); 
                compareRight.setOriginalObject( (ModelObject)right );
                
                logger.debug("(citrixApplications leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                // Only objects that are similar are paired. A pair that is not similar moves on to
                // the next right element, and a left element with no similar partner is reported
                // as right missing.
                if ( compareLeft.similarObject( compareRight ) ) {
                    logger.debug("****** calling compareObject for attribute citrixApplications");
                    com.seldelor.comparison.ObjectCompareResults r  = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap  );

					// Any differences found by the nested comparison are recorded as a match, and
					// the class type check is skipped. The switch below runs only when the nested
					// comparison is empty.
					if ( !r.isEmpty() )
					   arrayCmp.addNestedResultsMatch( r );
								    				        							
						else  { 
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

					// When the fields compared equal but the actual classes differ, the switch
					// decides whether the extra attributes of the more specific side count as a
					// difference. If they do, an "Object Class Type" entry holding both class
					// names is added.
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the left class is the supertype. The right object is checked
							// through its own comparer for attributes that the left type does not
							// compare.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                    		compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();
                    		compareRight.setOriginalObject( (ModelObject)right );	
							diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );
							if ( diff ) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
								arrayCmp.addNestedResultsMatch( r);
								break;
							}
							
							Class sClass = (Class)rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// This walks the interfaces of the right class upward, looking for one
							// assignable to the left class. Each one found this way is checked for
							// non-null attributes.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd == true) {
								Class super_classes[] = sClass.getInterfaces();
								for (int i=0; i<super_classes.length; i++) {
									logger.trace("supers["+i+"] name: "+super_classes[i].getName());
									// The comparison is against the literal text
									// "rootClass.getName()", not a class name, so this branch only
									// fires for an interface with that exact name.
									if ( super_classes[i].getName().equals( "rootClass.getName()" ) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
										ctd = false;
										break;													
									} else {
										sClass = super_classes[i];
										if (rootCls.isAssignableFrom( sClass ) ) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( (String)super_classes[i].getName() );
						                    compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();
						                    compareRight.setOriginalObject( (ModelObject)right );	
											diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );									
																									
										} else {
											// The loop stops only when the last interface is not
											// assignable or a difference is found. An interface
											// with no super-interfaces leaves ctd true with
											// nothing to iterate.
											if (i == (super_classes.length-1) ) { 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );        
												ctd = false;
												break;
											}
											continue;
										}	
								
										if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
											arrayCmp.addNestedResultsMatch( r);
											ctd = false;
											break;
										}										
									}
								}
							}

							//IF NO MATCHING SUPER ClASS TYPE AFTER ALL SUPER CLASS CHECKED, DO NOT COMPARE
							break;
						
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 is the mirror of case 2: the right class is the supertype, so
							// the left object's extra attributes are checked.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    		compareLeft = (com.seldelor.comparison.ICompare)Class.forName( leftCompareClassName ).newInstance();  
                    		compareLeft.setOriginalObject( (ModelObject)left );	          
                    		diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );
						if ( diff )	{ 	
							r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
							arrayCmp.addNestedResultsMatch( r);
							break;
						}
						
						Class sClass2 = (Class)leftActualClass;
						logger.trace("sClass name: "+sClass2.getName());
						Class rootCls2 = Class.forName(rightActualClass.getName());
						boolean ctd2 = true;
						while (ctd2 == true) {
							Class super_classes[] = sClass2.getInterfaces();
							for (int i=0; i<super_classes.length; i++) {
								logger.trace("supers["+i+"] name: "+super_classes[i].getName());
								if ( super_classes[i].getName().equals( "rootClass.getName()" ) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
										ctd2 = false;
										break;
								} else {
									sClass2 = super_classes[i];
								// compareRight is reassigned here, but the check reuses
								// compareLeft on the left object.
								if (rootCls2.isAssignableFrom( sClass2 ) ) {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( (String)super_classes[i].getName() );
						            compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();
	                    			compareLeft.setOriginalObject( (ModelObject)left );	          
	                    			diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );		
								} else {
									if (i == (super_classes.length-1) ) { 
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls2.getName() );        
												ctd2 = false;
												break;
									}
											
									continue;
									}	
								
									if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
											arrayCmp.addNestedResultsMatch( r);
											ctd2 = false;
											break;
									}										
								}
							}
						}

							//IF NO MATCHING SUPER ClASS TYPE AFTER ALL SUPER CLASS CHECKED, DO NOT COMPARE
							break;
	
						// Case 4: the classes are siblings. A difference is recorded if either
						// side has non-null attributes under its own comparer. If neither has any,
						// only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    		compareLeft = (com.seldelor.comparison.ICompare)Class.forName( leftCompareClassName ).newInstance();  
                    		compareLeft.setOriginalObject( (ModelObject)left );	          
                    		diff = compareLeft.hasNotNullAttr( includeDynamic,  includeDeep );	

	                    if (diff) {
	                   	   r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
	                   	   arrayCmp.addNestedResultsMatch( r);
	                   	   break;
	                   	   }
	                   
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
	                    compareRight = (com.seldelor.comparison.ICompare)Class.forName( rightCompareClassName ).newInstance();	
	                    compareRight.setOriginalObject( (ModelObject)right );	      
	                    diff = compareRight.hasNotNullAttr( includeDynamic,  includeDeep );	                        	
									
                    	if (diff) {
	                    	   r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) ); 
    	                	   arrayCmp.addNestedResultsMatch( r);
        	            	   break;
            	        }							
                       
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
						break;
									
						// Cases 5 and 6 only log a warning and add no results. The pair is still
						// removed below as matched.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;										
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
							break;
									
						default:
							}  // end switch

				   	}	

                   // Any pair that passed similarObject is consumed here, whatever the switch
                   // decided, so neither object shows up later as missing.
                   logger.debug("(citrixApplicationssimilar object found.  shrinking list."); 
				//----- REMOVE FROM LISTS
					logger.debug("removing left: "+left );
                	leftList.remove( left );
                	logger.debug("removing right: "+right );
                	rightList.remove( right );
                	matchFound = true;
                	break;

					} // end if similar object                 
                } // end nested for                
                // A left element with no identical or similar right partner is reported on the
                // left side only, with right set to null.
                if (!matchFound) {  // NO MATCH -- RIGHT OBJECT IS MISSING
                	compareLeft = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)left );
                	logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, right missing");
                	arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
                }	                
            } // end for

                //--- REMAINING OBJECTS IN RIGHT LIST HAVE NO COMPARABLE LEFT LIST OBJECT
                //--- THEREFORE CREATE left=null, right=[compare([right]list item)]
                logger.debug("(citrixApplications) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever stays in rightList had no partner on the left, so each item is reported
				// with left set to null.
				for (int ri = (rightList.size()-1); ri>=0; ri--) {
					compareRight = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)rightList.get(ri) );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()) );
				}
		} else if ( leftArray != null && leftArray.length != 0 ) {
				//--- RIGHT ARRAY IS EMPTY: EVERY LEFT OBJECT IS MISSING ON THE RIGHT
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)leftArray[li] );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
				}
		} else if ( rightArray != null && rightArray.length != 0 ) {
				//--- LEFT ARRAY IS EMPTY: EVERY RIGHT OBJECT IS MISSING ON THE LEFT
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (com.seldelor.comparison.ICompare)new CitrixApplicationCompare( (CitrixApplication)rightArray[ri] );
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = citrixApplications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()) );
				}
		} // end if-else
	} catch (Exception e) {
			logger.error( e.toString(), e);
	}

        // An empty array result is never attached, so matching arrays leave no citrixApplications
        // entry.
        if (!arrayCmp.isEmpty() )
			results.addNestedResults( "citrixApplications", arrayCmp );
				
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare) exec time: "+ (endtime-starttime)); 
     return;
	}

    /**
     * Compares degradationBias. A side with no value is null. A value present on one side only is
     * reported against null, and two values are compared with equals. Nothing is added when both
     * are absent or equal.
     */
    void compareAttribute_degradationBias(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			Object left = null;
			Object right = null;

            if ( ((CitrixFarm)this.getOriginalObject()).hasDegradationBias() )  {
            	left = ((CitrixFarm)this.getOriginalObject()).getDegradationBias();
            	logger.debug("left="+left);
            	}
            if ( ((CitrixFarm)obj.getOriginalObject()).hasDegradationBias() ) {
            	right = ((CitrixFarm)obj.getOriginalObject()).getDegradationBias();
            	logger.debug("right="+right);
            	}
            	

                if (left==null && right==null) {
                       //do nothing
                }
                else {
					 // Returns right away, so nothing below runs for a one-sided value.
					 if ( left==null )      { results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( null, right)); return;}
					 else if ( right==null ) { results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( left, null)); return;}
					 else
                if ( ! left.equals(right) ) { 
                	logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = degradationBias");
					results.addNestedResults("degradationBias", new com.seldelor.comparison.PrimitiveCompareResults( left, right));
				}
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Compares disableClientLocalTimeEstimation. The has-flag decides presence, because a
     * primitive boolean cannot be null. A side that is not set is reported as null rather than
     * false. For example, left set to false and right not set gives (false, null).
     */
    void compareAttribute_disableClientLocalTimeEstimation(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasDisableClientLocalTimeEstimation();
            right = ((CitrixFarm)obj.getOriginalObject()).hasDisableClientLocalTimeEstimation();

            // Nothing is reported when neither side has the attribute set.
            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation()) )); return;}
					 else if ( right==false ) { results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation() != ((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation() ) {
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = disableClientLocalTimeEstimation");
						      results.addNestedResults("disableClientLocalTimeEstimation", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDisableClientLocalTimeEstimation()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDisableClientLocalTimeEstimation()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same rule as disableClientLocalTimeEstimation, applied to discardRedundantGraphics.
     */
    void compareAttribute_discardRedundantGraphics(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasDiscardRedundantGraphics();
            right = ((CitrixFarm)obj.getOriginalObject()).hasDiscardRedundantGraphics();

            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics()) )); return;}
					 else if ( right==false ) { results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics() != ((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics() ) {
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = discardRedundantGraphics");
						      results.addNestedResults("discardRedundantGraphics", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getDiscardRedundantGraphics()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getDiscardRedundantGraphics()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same rule as disableClientLocalTimeEstimation, applied to enableAutoClientReconnect.
     */
    void compareAttribute_enableAutoClientReconnect(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasEnableAutoClientReconnect();
            right = ((CitrixFarm)obj.getOriginalObject()).hasEnableAutoClientReconnect();

            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect()) )); return;}
					 else if ( right==false ) { results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect() != ((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect() ) {
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableAutoClientReconnect");
						      results.addNestedResults("enableAutoClientReconnect", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableAutoClientReconnect()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableAutoClientReconnect()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

    /**
     * Same rule as disableClientLocalTimeEstimation, applied to enableDNSAddressResolution.
     */
    void compareAttribute_enableDNSAddressResolution(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

        try {
			boolean left = false;
			boolean right = false;

            left = ((CitrixFarm)this.getOriginalObject()).hasEnableDNSAddressResolution();
            right = ((CitrixFarm)obj.getOriginalObject()).hasEnableDNSAddressResolution();

            if (left==true || right==true) {
					 if ( left==false )      { results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( null, Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution()) )); return;}
					 else if ( right==false ) { results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution()), null)); return;}
					 else
               if ( ((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution() != ((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution() ) {
                  logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableDNSAddressResolution");
						      results.addNestedResults("enableDNSAddressResolution", new com.seldelor.comparison.PrimitiveCompareResults( Boolean.valueOf (((CitrixFarm)this.getOriginalObject()).getEnableDNSAddressResolution()), Boolean.valueOf (((CitrixFarm)obj.getOriginalObject()).getEnableDNSAddressResolution()) ));
   				  }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        return;
    }   // end compareAttr                

}
