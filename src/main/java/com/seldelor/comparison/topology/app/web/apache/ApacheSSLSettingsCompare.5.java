package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two Apache SSL settings objects.
 */
public class ApacheSSLSettingsCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

	
	/**
	 * Compares the revokeCaCertificateFiles arrays of the two settings objects. A result goes
	 * under "revokeCaCertificateFiles" only when at least one element differs. Exceptions are
	 * logged and not rethrown, so a failure partway keeps the results gathered so far.
	 */
	void compareAttribute_revokeCaCertificateFiles(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
	
		// Verify whether both objects have the attribute

		try
		{
	    	// An attribute that is not set leaves its array null. Null and zero-length arrays are
	    	// handled the same way below, so an unset list and an empty list never produce a
	    	// difference.
	    	if (((ApacheSSLSettings) getOriginalObject()).hasRevokeCaCertificateFiles())
	    	{
				leftArray = ((ApacheSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles();
	    	}	    		
	    	if (((ApacheSSLSettings) obj.getOriginalObject()).hasRevokeCaCertificateFiles())
	    	{
		    	rightArray = ((ApacheSSLSettings) obj.getOriginalObject()).getRevokeCaCertificateFiles();
	    	}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try 
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;


			// Compare array
			if ((leftArray != null && leftArray.length != 0 ) || (rightArray != null && rightArray.length != 0 ))
			{
				// Only the left side has elements, so every left element is reported as missing on
				// the right, with no pairing attempted.
				if (!(leftArray == null || leftArray.length == 0) && ((rightArray == null) || (rightArray.length == 0)))
				{
					for (int li = 0; li < leftArray.length; li++) 
					{
						compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ModelObject)compareLeft.getOriginalObject()), null));
					}
				}
				else if (!((leftArray == null) || (leftArray.length == 0)) && !((rightArray == null) || (rightArray.length == 0)))
				{		
					logger.debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are copied into lists so that paired elements can be removed.
					// Whatever is left in the lists at the end has no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// pair each left element with an identical or similar right element
					for (int li = (leftList.size()-1); li >= 0; li--) 
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = (rightList.size()-1); ri >= 0; ri--) 
						{
							Object right = rightList.get(ri);
							// An identical pair is removed from both lists and adds nothing to the
							// results.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(revokeCaCertificateFiles"+"same object NOT found.");
				            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The returned map is expected to hold one entry. Its key is the
							// compare case (1 to 6 in the switch below) and its value is the name
							// of the compare class to use for both elements. If the map is empty,
							// iter.next() throws and the outer catch ends the whole array
							// comparison.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");	

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							int compareCase = ((Integer)iter.next()).intValue();
							String compareClassName = (String)compareClassInfo.get(compareCase);
					       	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					       	// Both elements are wrapped in the same compare class, so the
					       	// comparison uses only the attributes of the shared type chosen for
					       	// this case.
					       	compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					       	compareLeft.setOriginalObject((ModelObject)left);
					       	compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					       	compareRight.setOriginalObject((ModelObject)right);

				        	logger.debug("("+"revokeCaCertificateFiles"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				        	// If the elements are not similar, this right element is not a
				        	// partner, so the next right element is tried.
				        	if (! compareLeft.similarObject(compareRight))
				            {
				            	continue;
				            }		
				        	
				        	logger.debug("****** calling compareObject for attribute "+"revokeCaCertificateFiles");
				        	// Similar elements are compared attribute by attribute. A non-empty
				        	// result is recorded as a matched pair with differences.
				        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);								
			            	if (!r.isEmpty()) 
			            	{
			            		arrayCmp.addNestedResultsMatch(r);
			        		}
			            	else
			            	{
			            		// equal values: report a class type difference if the subclass holds extra attributes
								switch (compareCase)
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right element is the subtype. Its own compare class is
									// checked for non-null attributes beyond the shared ones. If
									// it has any, the pair is reported with an "Object Class Type"
									// entry holding both class names.
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            	String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	
							        	compareRight.setOriginalObject((ModelObject)right);
							        	boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							        	if (diff)
							        	{
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
											arrayCmp.addNestedResultsMatch(r);
											break;
							        	}
							        	else
							        	{					        	
											// No extra attributes were found on the right class
											// itself, so its interfaces are walked toward the left
											// class. Each interface assignable to the left class
											// is checked for non-null attributes in the same way.
											Class sClass = rightActualClass;
									       	logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length;i++)
												{
											       	logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{
											        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											        	ctd = false;
										        		break;
													}								
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															// A class counts as having no usable supertype only
															// when none of its interfaces, up to the last one,
															// is assignable to the root class. That ends the
															// walk.
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													        	ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	
												        	compareRight.setOriginalObject((ModelObject)right);
										        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
															arrayCmp.addNestedResultsMatch(r);
													        ctd = false;
															break;
														}
													}
													
												}
											}
							        	} 
										break;
									// This mirrors case 2 with the roles swapped: the left element
									// is the subtype and its attributes are checked.
									case 3: 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            	String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	
							        	compareLeft.setOriginalObject((ModelObject)left);
							        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							        	if (diff)
							        	{
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
											arrayCmp.addNestedResultsMatch(r);
											break;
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
												for (int i=0;i<supers.length;i++)
												{
											       	logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{
											        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											        	ctd = false;
										        		break;
													}								
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													        	ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	
												        	compareLeft.setOriginalObject((ModelObject)left);
										        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
															arrayCmp.addNestedResultsMatch(r);
													        ctd = false;
															break;
														}
													}
													
												}
											}
							        	} 
										break;
									// For sibling classes, the left subtype is checked first and
									// the right subtype only if the left one shows nothing. Either
									// one having non-null attributes reports the class type
									// difference.
									case 4: 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	
							        	compareLeft.setOriginalObject((ModelObject)left);
							        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							        	if (diff)
							        	{
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
											arrayCmp.addNestedResultsMatch(r);
											break;
							        	}
							        	else
							        	{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	
								        	compareRight.setOriginalObject((ModelObject)right);
							        		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							        	}
										if (diff)
										{
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults((leftActualClass.getName()),(rightActualClass.getName())));
									        arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											// Equal values with sibling classes and no extra
											// attributes on either side are only logged, not
											// reported.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
										break;
									case 5: 
										// Null sides were already filtered out by the length
										// checks above, so this case is only logged.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}
							// This is reached for every similar pair, whether or not a difference
							// was recorded. Removing both elements means each right element pairs
							// with at most one left element.
							logger.debug("("+"revokeCaCertificateFiles"+"similar object found.  shrinking list.");
						    logger.debug("removing left: "+left);
							leftList.remove(left);
						    logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right element was identical or similar, so the left element is
						// reported as missing on the right.
						if (!matchFound)
						{
							compareLeft = new CertificateFileCompare((CertificateFile)left);
					        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ModelObject)compareLeft.getOriginalObject()), null));
						}
					}
	
					logger.debug("("+"revokeCaCertificateFiles"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list were never paired, so each one is reported
					// as missing on the left.
					for (int ri = (rightList.size()-1); ri >= 0; ri--) 
					{
						compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, ((ModelObject)compareRight.getOriginalObject())));
					}
				}
				else if (((leftArray == null) || (leftArray.length == 0)) && !((rightArray == null) || (rightArray.length == 0)))
				{
					// Only the right side has elements, so every right element is reported as
					// missing on the left.
					for (int ri = 0; ri < rightArray.length; ri++) 
					{
						compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, ((ModelObject)compareRight.getOriginalObject())));
					}
				}
			}	 
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
      	
      	// An empty array result is not attached, so equal or absent lists leave no trace in the
      	// parent results.
      	if (!arrayCmp.isEmpty()) 
      	{
      		results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
      	} 

      	long endtime = System.currentTimeMillis();
      	logger.debug("array comparison for "+"revokeCaCertificateFiles"+"(com.seldelor.comparison.topology.app.CertificateFileCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * This method compares the sessionCacheTimeout attribute of the object.
	 */
	void compareAttribute_sessionCacheTimeout(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The has-flags separate an unset value from a set value of zero. When only one side is
		// set, the other side is reported as null rather than as its default.
		try
		{
	    	boolean left = ((ApacheSSLSettings) getOriginalObject()).hasSessionCacheTimeout();
	    	boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();

	    	if (left || right)
	    	{
	    		// When only one side is set, a difference is always reported, even if the set
	    		// value equals the default.
	    		if (!(left) && right)
	    		{
					results.addNestedResults("sessionCacheTimeout",
							new PrimitiveCompareResults(null, Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getSessionCacheTimeout())));
	    		}
	    		else if (left && !(right))
	    		{
					results.addNestedResults("sessionCacheTimeout",
							new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getSessionCacheTimeout()), null));
	    		}
	    		else if (((ApacheSSLSettings) getOriginalObject()).getSessionCacheTimeout() !=
	    			((ApacheSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())
	    		{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = "+"sessionCacheTimeout");
	            	
					results.addNestedResults("sessionCacheTimeout",
							new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getSessionCacheTimeout()), Integer.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())));
	    		}
	    	}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This method compares the sslEnabled attribute of the object.
	 */
	void compareAttribute_sslEnabled(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
	    	// Setting sslEnabled to false is still a set value. It differs from an unset one,
	    	// which is reported as null.
	    	boolean left = ((ApacheSSLSettings) getOriginalObject()).hasSslEnabled();
	    	boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasSslEnabled();

	    	if (left || right)
	    	{
	    		if (!(left) && right)
	    		{
					results.addNestedResults("sslEnabled",
							new PrimitiveCompareResults(null, Boolean.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getSslEnabled())));
	    		}
	    		else if (left && !(right))
	    		{
					results.addNestedResults("sslEnabled",
							new PrimitiveCompareResults(Boolean.valueOf(((ApacheSSLSettings)getOriginalObject()).getSslEnabled()), null));
	    		}
	    		else if (((ApacheSSLSettings) getOriginalObject()).getSslEnabled() !=
	    			((ApacheSSLSettings) obj.getOriginalObject()).getSslEnabled())
	    		{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = "+"sslEnabled");
	            	
					results.addNestedResults("sslEnabled",
							new PrimitiveCompareResults(Boolean.valueOf(((ApacheSSLSettings)getOriginalObject()).getSslEnabled()), Boolean.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getSslEnabled())));
	    		}
	    	}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This method compares the sslPort attribute of the object.
	 */
	void compareAttribute_sslPort(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
	    	// sslPort follows the same rule as sessionCacheTimeout. For example, left unset and
	    	// right 443 gives (null, 443), while both set to 443 gives no entry.
	    	boolean left = ((ApacheSSLSettings) getOriginalObject()).hasSslPort();
	    	boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasSslPort();

	    	if (left || right)
	    	{
	    		if (!(left) && right)
	    		{
					results.addNestedResults("sslPort",
							new PrimitiveCompareResults(null, Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getSslPort())));
	    		}
	    		else if (left && !(right))
	    		{
					results.addNestedResults("sslPort",
							new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getSslPort()), null));
	    		}
	    		else if (((ApacheSSLSettings) getOriginalObject()).getSslPort() !=
	    			((ApacheSSLSettings) obj.getOriginalObject()).getSslPort())
	    		{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = "+"sslPort");
	            	
					results.addNestedResults("sslPort",
							new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getSslPort()), Integer.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getSslPort())));
	    		}
	    	}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
}
