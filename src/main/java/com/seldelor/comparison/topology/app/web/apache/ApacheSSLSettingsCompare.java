/*
 * Compares two ApacheSSLSettings model objects attribute by attribute and builds an
 * ObjectCompareResults tree of their differences, keyed by attribute name. compareObject is the
 * entry point: it records the pair in the shared refMap, then calls one compareAttribute_ method
 * per attribute in a fixed order. Each of those adds a nested result only when the two sides
 * differ. Scalar attributes become PrimitiveCompareResults, while single referenced model objects
 * and arrays of them are handed to compare classes that CompareUtil names and that are built by
 * reflection. hasNotNullAttr supports the class-type checks, and equals, hashCode and toString
 * rely on the original object's guid so instances can serve as map keys.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppProtocolCompare;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance wraps the left-hand object of a comparison; the right-hand object arrives as another
 * ICompare and is read through its getOriginalObject. Either constructor may be used, but the
 * original must be set before any compare, equality or hash method can produce a meaningful
 * answer, because every one of them dereferences it.
 */
public class ApacheSSLSettingsCompare extends ICompare
{
	/**
	 * One logger is shared by all instances. Debug lines report each difference found, trace lines
	 * follow the interface walks, and warnings mark the compare cases that the switch blocks treat
	 * as unexpected. Every caught exception is logged here and not rethrown, so a failure never
	 * reaches the caller of compareObject.
	 */
	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);
	/**
	 * The left-hand ApacheSSLSettings of a comparison. It stays null after the no-arg constructor
	 * until setOriginalObject is called. Every comparison method casts getOriginalObject() back to
	 * ApacheSSLSettings, so only that type belongs here.
	 */
	private ApacheSSLSettings originalObject=null;
	/**
	 * Creates a new comparison logic for the original object 
	 * @param original:  the original object
	 */
	public ApacheSSLSettingsCompare (ApacheSSLSettings original)
	{
		super();
		this.originalObject = original;
	}
	/**
	 * Empty constructor
	 */
	public ApacheSSLSettingsCompare ()
	{
		// Leaves originalObject null. The reflective Class.forName(...).newInstance() calls used
		// by the array and reference comparisons need a public no-arg constructor on whichever
		// compare class they name, and setOriginalObject must follow before that instance is used.
		super();
	}
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any other model type, so a caller that picks this
		// compare class by name must hand it an ApacheSSLSettings. A null argument passes the cast
		// and leaves the instance without an original.
		this.originalObject = (ApacheSSLSettings)mo;
	}
	public ModelObject getOriginalObject()
	{
		// Returned as ModelObject to satisfy ICompare; the methods of this class cast the result
		// back to ApacheSSLSettings before reading any attribute.
		return this.originalObject;
	}
	
	/**
	 * This method overrides equals().  It is called when objects are added into 
	 * HashSet or Map, or compared; 
	 * if two objects are equal, only one is added.
	 * Here we use guid to see equality of this object with the comparing object.
	 */
	public boolean equals (Object o)
	{
		try
		{
			// Any ICompare counts, not just this class, so two compare objects of different
			// classes whose originals share a guid are equal. Every failure along the way lands in
			// the catch and yields false instead of an exception: a non-ICompare argument, a null
			// argument, a missing original on either side, or a null guid on this side.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * This method overrides hashCode().  It is called when objects are added into 
	 * HashSet or Map, or compared; 
	 * if two objects are equal, the hashCode is the same and only one is added.
	 */
	public int hashCode ()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the guid so that hashing agrees with equals: two instances whose originals
			// carry the same guid get the same hash and collapse to one entry in a HashSet.
			// Without an original or guid the catch falls back to super.hashCode().
			return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}
	
	/**
	 * This method overrides toString().  It is called when compare results are put into 
	 * strings; 
	 * Here it prints the compare object class type followed by the object guid.
	 */
	public String toString ()
	{
		try
		{
			// Produces the class name, the text " of guid:" and the guid; the debug lines that
			// print leftGuid and rightGuid in the comparison methods use this form. A missing
			// original or a failed cast ends in the catch and falls back to the superclass text.
			return (getClass().getName() + " of guid:" + ((ApacheSSLSettings)this.getOriginalObject()).getGuid());
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Determines if two objects can be compared using compareObject().
	 * 
	 * @param obj : the comparing object that is supposedly "similar" to this obj
	 * @return boolean
	 */
	public boolean similarObject (ICompare obj)
	{
		// A null candidate is never similar, and returning here comes before any attempt to read
		// its original.
		if (obj==null)
		{
			return false;
		}
		
		try
		{
			// Logging only: a null original or guid on either side is caught and logged as an
			// error, and the similarity answer below is not affected by it.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// possible reasons that these two are not "similar"
		boolean notSimilar = false;
	
		
		// notSimilar is never set to true between its declaration and this test, so every non-null
		// argument is reported as similar.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	
	/**
	 * Adds a "logFile" entry to results when the two sides differ. A value is read only when the
	 * has-check passes, so an absent attribute and a null value both count as missing. Both
	 * missing adds nothing; one side missing adds PrimitiveCompareResults with null on the missing
	 * side; both present adds an entry only when equals fails. For example left X with right
	 * absent gives (X, null), while X on both sides adds nothing.
	 */
	void compareAttribute_logFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasLogFile())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getLogFile();
				logger.debug("left=" + left);
			}
			// The right side comes from the passed compare object's original with the same cast,
			// so obj must wrap an ApacheSSLSettings; otherwise the cast fails into the catch at
			// the end and no logFile entry is made.
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasLogFile())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getLogFile();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			// Reached only when at least one side holds a value, so a null left here means the
			// attribute exists only on the right, and the entry records null on the left.
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("logFile",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("logFile",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					// Both sides hold values, so equals decides: two distinct but equal objects
					// add nothing, and only an unequal pair is recorded with both values.
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = logFile");
					results.addNestedResults("logFile",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				// Any exception from a getter or from equals is logged and swallowed, so a failure
				// here drops only this attribute's entry and compareObject still goes on to the
				// next attribute.
				logger.error(e.toString(), e);
			}
	}

	/**
	 * Same presence-then-equality rule as logFile, written under the key "logLevel". Worked cases
	 * with values X and Y: X against X adds nothing; X against Y adds (X, Y); absent against Y
	 * adds (null, Y); absent against absent adds nothing. The values are compared with the equals
	 * of whatever type getLogLevel returns.
	 */
	void compareAttribute_logLevel(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasLogLevel())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getLogLevel();
				logger.debug("left=" + left);
			}
			// The has-check keeps the getter from being read when the right side lacks the
			// attribute, so right stays null and the absent case is handled by the branches below.
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasLogLevel())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getLogLevel();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("logLevel",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("logLevel",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = logLevel");
					results.addNestedResults("logLevel",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}

	/**
	 * Compares the protocols arrays as unordered collections of AppProtocol objects and attaches
	 * an ArrayCompareResults under "protocols" only when something differs. Elements found only on
	 * the left go in through addNestedResultsLeft, elements only on the right through
	 * addNestedResultsRight, and paired elements whose comparison found differences through
	 * addNestedResultsMatch. Pairing first looks for the identical object, then for a similar one
	 * through the compare class CompareUtil chooses, and checks for a class-type difference when
	 * the pair's attribute values compare equal.
	 */
	void compareAttribute_protocols(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the elapsed-time debug line at the end of the method; it has no effect on
		// the results.
		long starttime = System.currentTimeMillis();
		
		// Collects every per-element result; it is attached to results at the end only when not
		// empty, so arrays that match fully leave no "protocols" key.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		ICompare compareLeft=null;
		ICompare compareRight=null;

		// first to get the attribute values
		try 
		{
			// Reading both arrays sits in its own try so a failing getter leaves that side null;
			// the comparison below still runs and treats the unreadable side as empty.
			if (((ApacheSSLSettings)this.getOriginalObject()).hasProtocols())
			{
				leftArray = ((ApacheSSLSettings)this.getOriginalObject()).getProtocols();
			}
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasProtocols())
			{
				rightArray = ((ApacheSSLSettings)obj.getOriginalObject()).getProtocols();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try 
		{
			// if both null, don't need to compare.
			if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
			{
				// The enclosing test guarantees at least one non-empty side. If the left is null
				// or empty and the right is not, every right element is reported as present only
				// on the right; a null array and a zero-length array are treated the same.
				if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
				// left null; right not null
				{
					for (int i=0; i<rightArray.length; i++)
					{
						// The element is wrapped in an AppProtocolCompare and its original, read
						// back through getOriginalObject, becomes the right side of a result whose
						// left side is null.
						compareRight = new AppProtocolCompare((AppProtocol)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0))
				// left not null; right null
				{
					// Mirror case: the right is null or empty and the left is not, so each left
					// element is reported with null on the right.
					for (int i=0; i<leftArray.length; i++)
					{
						compareLeft = new AppProtocolCompare((AppProtocol)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				// if neither null
				{
					// Falling past both checks above means both arrays are non-empty, so neither
					// length read here can hit a null array.
					logger.debug("protocols(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Both arrays become lists because paired elements are removed as they are
					// matched, which shrinks the pool of right candidates for later left elements
					// and leaves only the unmatched ones at the end.
					List leftList=CompareUtil.array2List(leftArray);
					List rightList=CompareUtil.array2List(rightArray);
					
					// Walking the left list from the end means removing the current element never
					// shifts the index of an element still to be visited. For example with [a, b,
					// c], removing c at index 2 leaves b at index 1 for the next pass.
					for (int i=leftList.size()-1; i>=0; i--)
					{
						boolean matchFound = false;
						Object left = leftList.get(i);
						
						// The left element's model interface is resolved once here and reused for
						// every right candidate it is tried against.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int j=rightList.size()-1; j>=0; j--)
						{
							Object right = rightList.get(j);
							// Objects that CompareUtil.isSameObject judges identical are paired
							// with no result at all, and both leave their lists before any compare
							// class is built.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
							{			
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(protocolssame object NOT found.");
								
								// The right element's model interface is needed together with the
								// left's to classify how the two types relate.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// getCompareClassInfo classifies the relation of the two
								// interfaces against the AppProtocol base type. Only the first key
								// of the returned map is read below: it is the compare case (1
								// same type, 2 left is the supertype, 3 right is the supertype, 4
								// siblings, 5 null, 6 unrelated, as the switch logs them) and its
								// value is the name of the compare class used for both sides.
								Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppProtocol");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Two fresh instances of that compare class are built through the
								// no-arg constructor and each is given one element, so the pair is
								// tested for similarity and compared by a class that handles their
								// shared type.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								// check this object exists in right protocols
								logger.debug("(protocols leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only a similar pair is compared and consumed; a dissimilar one
								// falls through to the next right candidate, and the left element
								// stays unmatched if no candidate qualifies.
								if (compareLeft.similarObject(compareRight)) 	
								{
									logger.debug("****** calling compareObject for attribute protocols");
									// The same refMap is passed down, so a pair already compared
									// anywhere in this comparison is not compared a second time by
									// the nested call.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Attribute differences are recorded as a match result; the
									// class-type checks below run only when the value comparison
									// came back empty.
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// compareObject returns nothing.  this means that the left obj 
										// and right obj are either the same object class type, or one is 
										// superclass type, or one is sublcass type, or sibling class type.
										// if the lowest level (attribute attr) class type is different
										// then the compare results are not empty. so we can conclude 
										// the COMPARE_* case here.
										boolean diff = false;
										// Case 1 needs no further check. Cases 2 to 4 look for
										// attributes that exist only in the more specific type; a
										// set one there is reported by adding an "Object Class
										// Type" entry with both interface names to r and then
										// recording r. Cases 5, 6 and any other value only log, so
										// the pair adds nothing.
										switch (compareCase.intValue())
										{
											case 1: // same class type
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2: // left is super class type
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Left is the supertype, so the right element is
												// inspected through the compare class of its own
												// interface; if that class's hasNotNullAttr reports
												// a set attribute, the difference is reported as a
												// class-type difference.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												// walk up the right class's interfaces until one differs or they are exhausted
												{
													// No attribute was found at the right's own level,
													// so its interfaces are walked upward toward the
													// left's type. Example: right type C extends B
													// extends A, left type A. The first pass reads C's
													// interfaces, finds B, which A is assignable from,
													// and checks B's compare class; if that finds
													// nothing, the next pass reads B's interfaces, finds
													// A itself and stops with a warning.
													boolean ctd = true;  // continue
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for (int x=0; x<supers.length; x++)
														{
															logger.trace("supers["+x+"] name: "+supers[x].getName());
															// Meeting the left's own type means no level between
															// the two had attributes set; this is logged as an
															// unexpected same-value pair with different types
															// and the walk ends without adding a result.
															if (supers[x].getName().equals(rootCls.getName())) 
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false; //break out of outer loop
																break;
															}
															// sClass moves to the interface just read, so when
															// the for loop ends without stopping, the next pass
															// of the while loop starts from the last interface
															// visited at this level.
															sClass = supers[x];
															// Only interfaces that are subtypes of the root type
															// are checked; for each, a compare class is chosen
															// by its name and given the same right element.
															if (rootCls.isAssignableFrom(sClass))
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																// The walk ends when even the last interface of this
																// level is not a subtype of the root, logging that
																// no path toward the root was found; earlier
																// non-assignable interfaces are simply passed over.
																if (x==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															// A set attribute at any level ends the walk with
															// one "Object Class Type" entry, so the match result
															// is recorded once even if further levels would also
															// qualify.
															if (diff)
															{
																r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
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
												// Mirror of case 2 with the roles swapped: the right
												// is the supertype, so the left element is checked
												// at its own level and, failing that, through its
												// interfaces upward toward the right's type.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												// walk up the left class's interfaces until one differs or they are exhausted
												{
													boolean ctd = true;  // continue
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for (int x=0; x<supers.length; x++)
														{
															logger.trace("supers["+x+"] name: "+supers[x].getName());
															if (supers[x].getName().equals(rootCls.getName())) 
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false; //break out of outer loop
																break;
															}
															sClass = supers[x];
															if (rootCls.isAssignableFrom(sClass))
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (x==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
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
												// Siblings share a supertype but neither extends the
												// other, so each side is checked at its own level,
												// left first. The first side with a set attribute
												// adds the type difference; the right is examined
												// only if the left had none.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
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
												// Reached only after the right side was checked,
												// because a left-side hit leaves the switch through
												// the break above.
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												// everything compared the same includeDeep. but the class type is different.
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
												break;
											case 5: // null value
												//note. we'll check the null value and treat accordingly, and should not get here(in theory)
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											// Unrelated interfaces get only a warning; the pair
											// still counts as matched below and adds no result
											// because r is empty on this path.
											case 6: // unsupported class relation
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
											default:
												break;
										}
									}

									logger.debug("(protocolssimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									// Every similar pair is consumed here whether or not it
									// produced a result, so each right element pairs with at most
									// one left element. remove(Object) finds the element through
									// its equals.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						} // for (int j...)
					
						// No identical or similar right element was found, so this left element is
						// reported as present only on the left.
						if (!matchFound)
						{
							compareLeft = new AppProtocolCompare((AppProtocol)left);
							logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // for (int i = leftList.size() - 1; i >= 0; i--)
					logger.debug("(protocols) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Whatever remains in rightList found no left partner and is reported as
					// right-only. Example: left [p1, p2], right [q, p3] where q is identical to p2
					// and p3 is not similar to p1 gives p1 as left-only and p3 as right-only, with
					// nothing for p2.
					for (int j=rightList.size()-1; j>=0; j--)
					{
						compareRight = new AppProtocolCompare((AppProtocol)rightList.get(j));
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // else //if neither null
			} // if both null, don't need to compare.
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("protocols", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, logged at debug level only.
		logger.debug("array comparison for protocols(com.seldelor.comparison.topology.app.AppProtocolCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence-then-equality comparison under "verifyClient": the value is read only when
	 * hasVerifyClient is true and compared with equals when both sides hold one. For example X
	 * with the right absent gives (X, null), X against Y gives (X, Y), and X against X adds
	 * nothing.
	 */
	void compareAttribute_verifyClient(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClient())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient();
				logger.debug("left=" + left);
			}
			// Right is read from obj's original; when the flag is false it stays null and counts
			// as absent even if a getter would return a default.
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasVerifyClient())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getVerifyClient();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("verifyClient",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("verifyClient",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = verifyClient");
					results.addNestedResults("verifyClient",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}


    /**
     * The int value cannot be null, so presence comes from the has flags alone. Both flags false
     * adds nothing; one flag true adds that side's value boxed as Integer with null on the other;
     * both true compares with != and adds both values only when they differ. For example 2 against
     * 5 adds (2, 5), while 3 against 3 adds nothing.
     */
    void compareAttribute_verifyClientDepth(ApacheSSLSettingsCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            // Only the flags are read at first; each getter is called inside the branch that
            // reports it, so an unset side's getter is never read.
            boolean left = ((ApacheSSLSettings) getOriginalObject()).hasVerifyClientDepth();
            boolean right = ((ApacheSSLSettings) obj.getOriginalObject())
                    .hasVerifyClientDepth();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("verifyClientDepth",
                            new PrimitiveCompareResults(
                                    null,
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) obj.getOriginalObject())
                                                    .getVerifyClientDepth())));
                } else if (left && !right) {
                    results.addNestedResults("verifyClientDepth",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) getOriginalObject())
                                                    .getVerifyClientDepth()),
                                    null));
                } else if (((ApacheSSLSettings) getOriginalObject())
                        .getVerifyClientDepth() != ((ApacheSSLSettings) obj
                        .getOriginalObject()).getVerifyClientDepth()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = verifyClientDepth");
                    results.addNestedResults(
                            "verifyClientDepth",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) getOriginalObject())
                                                    .getVerifyClientDepth()),
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) obj
                                                    .getOriginalObject())
                                                    .getVerifyClientDepth())));
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pairing as protocols, over the acceptCaCertificateFiles arrays of CertificateFile
     * elements, keyed "acceptCaCertificateFiles". The differences lie in layout: the empty-side
     * checks are nested ifs, a dissimilar candidate is skipped with continue, and the interface
     * walks accumulate diff with ||.
     */
    void compareAttribute_acceptCaCertificateFiles(ApacheSSLSettingsCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;

        // Reading both arrays in a separate try lets a failing getter leave that side null, so the
        // comparison below still runs with that side treated as empty.
        try {
            if (((ApacheSSLSettings) getOriginalObject()).hasAcceptCaCertificateFiles())
                leftArray = ((ApacheSSLSettings) getOriginalObject())
                        .getAcceptCaCertificateFiles();
            if (((ApacheSSLSettings) obj.getOriginalObject()).hasAcceptCaCertificateFiles())
                rightArray = ((ApacheSSLSettings) obj.getOriginalObject())
                        .getAcceptCaCertificateFiles();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // The dangling else further down binds to this outer test because the inner if already
            // has its own else: the left-empty branch handles both right cases, and the other
            // branch runs only for a non-empty left.
            if (leftArray == null || leftArray.length == 0)
                if (rightArray == null || rightArray.length == 0) {
                    // both arrays are empty, nothing to compare.
                } else // right not empty, therefore, left must be missing
                {
                    // Left is empty and right is not: each right element is reported with null on
                    // the left.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new CertificateFileCompare(
                                (com.seldelor.platform.model.topology.app.CertificateFile) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight
                                        .getOriginalObject()));
                    }
                }
            else // left not empty.
            if (rightArray == null || rightArray.length == 0) // left not empty, but right
            // missing, therefore, mark all lefts unmatched, right missing.
            {
                // Left is non-empty and right is null or empty: each left element is reported with
                // null on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new CertificateFileCompare(
                            (com.seldelor.platform.model.topology.app.CertificateFile) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                            compareLeft
                                    .getOriginalObject(),
                            null));
                }
            } else // both arrays are not empty.
            {
                // Both arrays are non-empty here; converting them to lists lets paired elements be
                // removed while later left elements are still being matched.
                logger.debug("acceptCaCertificateFiles(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="
                        + leftArray.length
                        + "; rightArray length="
                        + rightArray.length);
                // copy array to list first so that elements can be remove easily
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // A descending index keeps the remaining left indices valid after the current
                // element is removed from the list.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Identical objects are consumed silently, before any compare class is
                        // looked up or built.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // now two elements are the same object, remove them both from list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else // attr is not the same, attempt to relax only
                        // in the case when the attrs' object type relationships
                        // are related via class inheritance.
                        {
                            logger.trace("(acceptCaCertificateFilessame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector
                                    .getModelObjectInterface(right);

                            // possible cases:
                            // 1. both objects types are the same.
                            // 2. left object class type is a super class of right's.
                            // 3. right object class type is a super class of left's.
                            // 4. both objects are sibilings of the same class type.
                            // 5. both objects could be null and
                            // 6. the object types are not related by inheritance.
                            Map compareClassInfo = CompareUtil
                                    .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.app.CertificateFile");
                            // Only the first entry of the info map is used: its key is the compare
                            // case and its value the compare class name chosen for the
                            // CertificateFile base type.
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = ((Integer) iter.next());
                            String compareClassName = (String) compareClassInfo
                                    .get(compareCase);

                            logger.debug("compareClassName=" + compareClassName
                                    + "; case=" + compareCase);

                            // set it to the right type now
                            compareLeft = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            // Both sides use the same compare class chosen for the pair, each
                            // instance created through its no-arg constructor and given one
                            // element.
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(acceptCaCertificateFiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A dissimilar candidate is skipped so the next right element is
                            // tried; this left element stays unmatched if none qualifies.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            } else {
                                logger.debug("****** calling compareObject for attribute acceptCaCertificateFiles");

                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Value differences go straight in as a match result; an empty r
                                // falls through to the class-type checks.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    boolean diff = false;

                                    switch (compareCase.intValue()) {
                                        case 1: // COMPARE_SAME_CLASS_TYPE
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 2 keeps the right element typed as ModelObject
                                            // for the repeated setOriginalObject calls made during
                                            // the interface walk.
                                            ModelObject rightMo = (ModelObject) right;

                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass
                                                    .getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight
                                                    .setOriginalObject(rightMo);
                                            // The compare class of the right element's own
                                            // interface decides whether it holds attributes beyond
                                            // what the left's type covers.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // now we search up the right class hierarchy
                                                // for a class that is a sub level class
                                                // so that we can determine further
                                                // if there is any additional "not null" attr
                                                // exist.
                                                Class sClass=rightActualClass;
                                                // No attribute was set at the right's own level, so
                                                // the walk climbs the right's interfaces toward the
                                                // left's type, checking each assignable level in
                                                // turn.
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls=Class.forName(leftActualClass.getName());
                                                boolean ctd=true;
                                                while (ctd) {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareRight = (ICompare) Class
                                                                        .forName(
                                                                        rightCompareClassName)
                                                                        .newInstance();
                                                                compareRight
                                                                        .setOriginalObject(rightMo);
                                                                // diff is false whenever this line runs, because a
                                                                // true value ends the walk at once, so the || gives
                                                                // the same result as the plain assignment the other
                                                                // attribute methods use.
                                                                diff = (diff || compareRight
                                                                        .hasNotNullAttr(includeDynamic, includeDeep));
                                                            }else{
                                                                // Only the last interface's failure ends the walk;
                                                                // earlier non-assignable interfaces are passed over
                                                                // within the same for loop.
                                                                if(i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                            }
                                                        }
                                                        // The first set attribute at any level records the
                                                        // type difference once and ends both loops.
                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd=false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            ModelObject leftMo = (ModelObject) left;

                                            // Case 3 checks the left element at its own level
                                            // first, then walks its interfaces toward the right's
                                            // type, mirroring case 2.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft
                                                    .setOriginalObject(leftMo);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // now we search up the left class hierarchy
                                                // for a class that is a sub level class
                                                // so that we can determine further
                                                // if there is any additional "not null" attr
                                                // exist.
                                                Class sClass=leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls=Class.forName(rightActualClass.getName());
                                                boolean ctd=true;
                                                while (ctd) {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                leftCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareLeft = (ICompare) Class
                                                                        .forName(
                                                                        leftCompareClassName)
                                                                        .newInstance();
                                                                compareLeft
                                                                        .setOriginalObject(leftMo);
                                                                diff = (diff || compareLeft
                                                                        .hasNotNullAttr(includeDynamic, includeDeep));
                                                            }else{
                                                                if(i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                            }
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd=false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 4: // COMPARE_SIBLING_CLASS_TYPE
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            ModelObject leftMo1 = (ModelObject) left;

                                            // Sibling types: the left's own level is checked
                                            // first, and the right's only if the left had nothing
                                            // set; either hit adds the type difference.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft
                                                    .setOriginalObject(leftMo1);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                ModelObject rightMo1 = (ModelObject) right;

                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                        .getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight
                                                        .setOriginalObject(rightMo1);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults(
                                                            "Object Class Type",
                                                            new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));

                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 5: // NULL_CLASS_TYPES
                                            // we would have handled this earlier above.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6: // UNRELATED_CLASS_TYPE
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
                                }
                                // Reached for every similar pair, whatever the switch did, so both
                                // elements leave their lists and this right element cannot be
                                // offered to another left element.
                                logger.debug("(acceptCaCertificateFilessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) // right missing.
                    {
                        // The left element is wrapped in a CertificateFileCompare and its original
                        // becomes the left side of a result whose right side is null.
                        compareLeft = new CertificateFileCompare(
                                (com.seldelor.platform.model.topology.app.CertificateFile) left);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft
                                        .getOriginalObject(),
                                null));
                    }
                }
                logger.debug("(acceptCaCertificateFiles) leftList lengh="
                        + leftList.size()
                        + "; rightList length="
                        + rightList.size());
                // Unclaimed right elements are reported as right-only, visited from the end of the
                // remaining list.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new CertificateFileCompare(
                            (com.seldelor.platform.model.topology.app.CertificateFile) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null,
                            compareRight
                                    .getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The array result is attached only if it holds at least one entry, so arrays that match
        // fully leave no key.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for acceptCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare)"
                + " exec time: " + (endtime - starttime));
    }

	/**
	 * Compares the single caCertificateFile reference. Unlike the array methods there is no
	 * similarObject test: when both sides are set and not the same object, they are compared
	 * directly through the compare class chosen for the CertificateFile base type. The result or a
	 * class-type difference goes under "caCertificateFile", and a missing side reports the whole
	 * present object through ObjectCompareResults with null on the other side.
	 */
	void compareAttribute_caCertificateFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;

			// The has-check means an absent attribute and a null value are treated alike; left
			// stays null in both cases.
			if (((ApacheSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
				left = ((ApacheSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}

			if (((ApacheSSLSettings)obj.getOriginalObject()).hasCaCertificateFile()) {
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// The one-sided cases are handled above, so this branch is reached only with both
				// values set; two unset sides pass every branch and add nothing. Identical objects
				// also add nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Classifies how the two interfaces relate to CertificateFile; the first key
					// is the compare case and its value the compare class used for both sides
					// below.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute caCertificateFile");
					// A non-empty result means attribute differences and is stored as it is; an
					// empty result leads into the class-type checks of the switch.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("caCertificateFile", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// compareCase is unboxed for the switch. Case 1 adds nothing, cases 2 to 4
						// look for attributes set only in the more specific type, and 5, 6 and any
						// other value only log.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// hasNotNullAttr of the right's own compare class decides; a set
							// attribute there stores r with an "Object Class Type" entry naming
							// both interfaces.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}
							//walk up the interfaces of the right class type towards the left (root) type, checking the attributes at each level
							Class sClass = rightActualClass;
							// No attribute was found at the right's own level, so the walk climbs
							// from the right's interface toward the left's, one level per pass of
							// the while loop.
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									// sClass advances to each interface read, so a pass that ends
									// without stopping resumes from the last interface of this
									// level.
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// diff is overwritten at each assignable level; that is
										// only reached while it is false, because a true value
										// leaves the loop right after.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									// A set attribute at any level stores r under
									// "caCertificateFile" once and stops both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("caCertificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
							
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2: the left element is checked at its own level, then
							// up through its interfaces toward the right's type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}
							//walk up the interfaces of the left class type towards the right (root) type, checking the attributes at each level
							sClass = leftActualClass;
							// sClass, rootCls and ctd were declared under case 2; a switch body is
							// a single scope in Java, and each is assigned here before it is read.
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("caCertificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: the left's own level is checked first, and the right
							// is examined only when the left showed nothing.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}		
							
							// Reached only when the left had no attribute set at its own level.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
								
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception, including a failed reflective class lookup or instantiation, is
			// logged; entries added before the failure stay in results.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same procedure as caCertificateFile applied to the certificateFile reference, stored under
	 * "certificateFile". Worked cases: only the right set gives ObjectCompareResults(null, right);
	 * both set and identical gives nothing; both set, different, same type and equal values gives
	 * nothing; equal values with the left a supertype and the right carrying attributes of its own
	 * gives r with an "Object Class Type" entry.
	 */
	void compareAttribute_certificateFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;

			if (((ApacheSSLSettings)getOriginalObject()).hasCertificateFile()) {
				left = ((ApacheSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}

			// The right value is read only when the flag is set, so an unset right stays null and
			// leads to the left-only branch below.
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasCertificateFile()) {
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Only both-set pairs get here; identical objects skip the reflective comparison
				// entirely.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The CertificateFile base type is passed so the compare case reflects how
					// each interface relates to it.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute certificateFile");
					// The chosen compare class does the attribute comparison with the shared
					// refMap, so pairs already visited are not revisited.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("certificateFile", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the supertype: the right element is checked through the
							// compare class of its own interface.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}
							//walk up the interfaces of the right class type towards the left (root) type, checking the attributes at each level
							Class sClass = rightActualClass;
							// The walk climbs from the right's interface toward the left's,
							// checking each assignable level.
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("certificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
							
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Right is the supertype: the left element is checked at its own level
							// first.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}
							//walk up the interfaces of the left class type towards the right (root) type, checking the attributes at each level
							sClass = leftActualClass;
							// The case 2 variables are reused in the shared switch scope and
							// assigned here before use.
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("certificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: left first, then right, each through the compare
							// class of its own interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}		
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
								
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure is logged and ends only this attribute's comparison.
			logger.error(e.toString(), e);
		}
	}

    /**
     * Presence-then-equality comparison under "cipherSuite" with all four outcomes spelled out:
     * both absent adds nothing; one side absent adds that side's value against null; both present
     * adds (left, right) only when equals fails. For example X against Y gives (X, Y).
     */
    void compareAttribute_cipherSuite(ApacheSSLSettingsCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if(((ApacheSSLSettings)getOriginalObject()).hasCipherSuite()) {
                left = ((ApacheSSLSettings)getOriginalObject()).getCipherSuite();
                logger.debug("left=" + left);
            }
            if(((ApacheSSLSettings)obj.getOriginalObject()).hasCipherSuite()) {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getCipherSuite();
                logger.debug("right=" + right);
            }

            // Nothing to record when neither side has the attribute.
            if(left==null&&right==null) {
                // XXX do nothing
            } else if(left==null&&right!=null) {
                PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
                results.addNestedResults("cipherSuite", r);
            } else if(left!=null&&right==null) {
                PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
                results.addNestedResults("cipherSuite", r);                
            } else if(!left.equals(right)) {
                // Reached only with both values set and unequal, which is why equals can be called
                // on left without a null test.
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = cipherSuite");
                PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);                    
                results.addNestedResults("cipherSuite", r);
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares the single privateKeyFile reference the way caCertificateFile does, but with the
     * PrivateKeyFile base type and the key "privateKeyFile". Identical objects are caught by an
     * empty branch ahead of the reflective comparison, and no similarObject test is made.
     */
    void compareAttribute_privateKeyFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if(((ApacheSSLSettings)getOriginalObject()).hasPrivateKeyFile()) {
                left = ((ApacheSSLSettings)getOriginalObject()).getPrivateKeyFile();
                logger.debug("left=" + left);
            }
            if(((ApacheSSLSettings)obj.getOriginalObject()).hasPrivateKeyFile()) {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getPrivateKeyFile();
                logger.debug("right=" + right);
            }
            
            // The four presence cases run in order: both absent, right only, left only, then both
            // set.
            if(left==null&&right==null) {
                // XXX do nothing
            } else if(left==null&&right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = privateKeyFile");
                ObjectCompareResults r = new ObjectCompareResults(null, right);
                results.addNestedResults("privateKeyFile", r);
            } else if(left!=null&&right==null) {
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = privateKeyFile");
                ObjectCompareResults r = new ObjectCompareResults(left, null);
                results.addNestedResults("privateKeyFile", r);                
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
                // XXX: assume two objects are the same, but could also be the same object type with different attr values.
                // XXX: if two objects are the same, no needs to compare attr values (or even nested objects) so do nothing.
            }
            else
            {
                // Both values are set and not the same object here, so both interfaces can be
                // resolved.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The base type name against which the two interfaces are classified.
                String className = "com.seldelor.platform.model.topology.app.PrivateKeyFile";
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, className);                
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute privateKeyFile");
                ObjectCompareResults r = (ObjectCompareResults)((ICompare)compareLeft).compareObject(compareRight , includeDynamic, includeDeep, refMap);
                // Non-empty results are stored as they are; an empty result goes on to the type
                // checks.
                if (!r.isEmpty())
                {
                    results.addNestedResults("privateKeyFile", r);
                }
                else
                {
                    // XXX: no difference in attr values and relns.
                    // XXX: still need to check same object type or different object type.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    // compareCase is unboxed for the switch; only cases 2 to 4 can add an entry.
                    switch(compareCase) {
                        case 1:
                            // XXX: same object type.  
                            // XXX: this case can happen when same object, but also when different objects with same attr values.
                            //      so, do nothing since no difference in the object class type.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            // XXX: left is super class type, and right is subclass type.
                            // XXX: check if right subclass has some non-null attr values (implying left is different from right).
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");                            
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // The right's own-level compare class decides whether the right holds
                            // attributes that the left's type does not cover.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);                                                
                            } else {
                                
                                // XXX: However, if super class type is not comparable class (or not compareDeep), then subclasses could also exist.
                                // XXX: if so, need to check the super interfaces of right, if their attr are not empty, then set diff to true.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;     // XXX: "continue to do"
                                while (ctd) {
                                    // Each pass reads the interfaces of the current sClass; sClass
                                    // advances as interfaces are visited.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());                                                                        
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            // The assignability test is written negatively here: a
                                            // non-assignable interface is skipped unless it is the
                                            // last one, which ends the walk.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("privateKeyFile", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }                                                                                
                            break;
                        case 3:
                            // XXX: left is sub class type, and right is super class type.
                            // XXX: check if left subclass has some non-null attr values (implying left is different from right).
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                            
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // Right is the supertype, so the left's own-level attributes decide
                            // first.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);                                                
                            } else {

                                // XXX: however, if super class type is not comparable class (or not compareDeep), then subclasses could also exist.
                                // XXX: if so, need to check the super interfaces of left, if their attr are not empty, then set diff to true.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;     // XXX: "continue to do"
                                while (ctd) {
                                    // Same upward walk from the left's interface toward the
                                    // right's type.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());                                                                        
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("privateKeyFile", r);        
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            
                            break;
                        case 4:
                            // XXX: same object value but with sibling class type
                            // XXX: check if left or right has some non-null attr value (implying left is different from right).
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // Sibling types: left checked first, then right only if the left
                            // showed nothing.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);
                            } else {
                                // XXX: now check right.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("privateKeyFile", r);                                    
                                } else {
                                    // XXX: This case shouldn't happen!
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            // XXX: This case shouldn't happen since NULL cases are handled previously!
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            // XXX: no support for different and not inherited object class type.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;                            
                    }
                    
                }
            }
            
        }
        catch (Exception e)
        {
            // A failure is logged and drops only this attribute's entry.
            logger.error(e.toString(),e);
        }
    }

	/*
	 * Compares the attributes of two Apache SSL settings objects.
	 */

	void compareAttribute_revokeCaCertificateFiles(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Pairs the revokeCaCertificateFiles arrays the same way acceptCaCertificateFiles does and
		// stores any differences under "revokeCaCertificateFiles". Only the branch order differs:
		// left-only, then both non-empty, then right-only, each condition written out in full.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
	
		// Verify whether both objects have the attribute

		try
		{
	    	// A failing getter is logged and leaves that side null, so the comparison below treats
	    	// it as empty.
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
				// Left non-empty and right null or empty: each left element is reported with null
				// on the right.
				if (!(leftArray == null || leftArray.length == 0) && ((rightArray == null) || (rightArray.length == 0)))
				{
					for (int li = 0; li < leftArray.length; li++) 
					{
						compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if (!((leftArray == null) || (leftArray.length == 0)) && !((rightArray == null) || (rightArray.length == 0)))
				{		
					// Both arrays are non-empty here.
					logger.debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// pair each left element with an identical or similar right element
					for (int li = (leftList.size()-1); li >= 0; li--) 
					{
						// Reset for every left element; only a pairing below sets it.
						boolean matchFound = false;
						Object left = leftList.get(li);
			            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = (rightList.size()-1); ri >= 0; ri--) 
						{
							Object right = rightList.get(ri);
							// Identical objects are consumed without a result.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(revokeCaCertificateFiles"+"same object NOT found.");
				            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");	

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The compare case is unboxed to int here; the map lookup on the next
							// line boxes it back to find the compare class name.
							int compareCase = ((Integer)iter.next()).intValue();
							String compareClassName = (String)compareClassInfo.get(compareCase);
					       	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					       	compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					       	compareLeft.setOriginalObject((ModelObject)left);
					       	compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					       	compareRight.setOriginalObject((ModelObject)right);

				        	logger.debug("("+"revokeCaCertificateFiles"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				        	// A dissimilar candidate is skipped so the next right element is
				        	// tried.
				        	if (! compareLeft.similarObject(compareRight))
				            {
				            	continue;
				            }		
				        	
				        	logger.debug("****** calling compareObject for attribute "+"revokeCaCertificateFiles");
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
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            	String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	
							        	compareRight.setOriginalObject((ModelObject)right);
							        	// diff is declared inside case 2 and reused by cases 3 and
							        	// 4, which share the switch body's scope; each of them
							        	// assigns it before reading it.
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
													if (supers[i].getName().equals(rootCls.getName()))
													{
											        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											        	ctd = false;
										        		break;
													}								
													else
													{
														sClass = supers[i];
														// Non-assignable interfaces are skipped; the last
														// one ends the walk.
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
									case 3: 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						            	// leftCompareClassName is declared here in case 3 and
						            	// reused by case 4, which assigns it before use.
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
													if (supers[i].getName().equals(rootCls.getName()))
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
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	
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
									case 4: 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	
							        	compareLeft.setOriginalObject((ModelObject)left);
							        	// Sibling types: the left is checked first, the right only
							        	// if the left showed nothing.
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
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
										break;
									case 5: 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}
							logger.debug("("+"revokeCaCertificateFiles"+"similar object found.  shrinking list.");
						    logger.debug("removing left: "+left);
							// Every similar pair is consumed, whatever the switch did.
							leftList.remove(left);
						    logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (!matchFound)
						{
							// No identical or similar right element: the left element is reported
							// alone.
							compareLeft = new CertificateFileCompare((CertificateFile)left);
					        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					logger.debug("("+"revokeCaCertificateFiles"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Remaining right elements had no partner and are reported as right-only.
					for (int ri = (rightList.size()-1); ri >= 0; ri--) 
					{
						compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((leftArray == null) || (leftArray.length == 0)) && !((rightArray == null) || (rightArray.length == 0)))
				{
					// Left null or empty and right non-empty: each right element is reported with
					// null on the left. If none of the three branches apply, the outer test
					// already failed, so there is no fourth path.
					for (int ri = 0; ri < rightArray.length; ri++) 
					{
						compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
				        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}	 
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
      	
      	// Attached only when at least one entry was collected.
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
		try
		{
	    	// The int value cannot be null, so presence comes from the has flags. One side set
	    	// adds its value boxed as Integer against null; both set adds both values only when !=
	    	// finds them unequal. For example 300 against 600 gives (300, 600), while 300 against
	    	// 300 adds nothing.
	    	boolean left = ((ApacheSSLSettings) getOriginalObject()).hasSessionCacheTimeout();
	    	boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();

	    	if (left || right)
	    	{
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
	    	// Boolean values with presence from the has flags. For example true against false
	    	// gives (true, false); true with the right unset gives (true, null); both unset adds
	    	// nothing.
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
	    	// Presence from the has flags; values compared with !=. For example 443 against 8443
	    	// gives (443, 8443), and 443 with the left unset gives (null, 443).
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


	/**
	 * Compares the single orgEntity reference, stored under "orgEntity", classified against the
	 * OrganizationalEntity base type. One side set reports that whole object against null; both
	 * set and not identical compares them directly through the chosen compare class, with no
	 * similarObject test, and then checks for a class-type difference when the values agree.
	 */
	void compareAttribute_orgEntity(ApacheSSLSettingsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// calling generic getter is risky becuase some getter could
			// return
			// default
			// value

			Object left = null;
			Object right = null;

			Class leftActualClass, rightActualClass;

			if (((ApacheSSLSettings) getOriginalObject()).hasOrgEntity()) {
				left = ((ApacheSSLSettings) getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);

			}
			if (((ApacheSSLSettings) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ApacheSSLSettings) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);

			}

			// Right set and left unset reports the whole right object.
			if (left == null && right != null) {
				// diff
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						null, right));

			} else if (left != null && right == null) {
				// diff
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left, null));

			} else if (left != null || right != null) {

				// Only both-set pairs reach this test; identical objects add nothing.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {

					// The two model object for the attribute may with
					// different
					// class types

					leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// Only the first map entry is read: the compare case and the compare class
					// name for OrganizationalEntity.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");

					// An empty result here leads to the class-type checks of the switch.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {

						results.addNestedResults("orgEntity", r);

					} else {

						/////////////////////////////////////////////////////////////////
						// if r.isEmpty() then could mean:
						// 1. left, right are the same object with same class type
						// 2. left, right objects are different because the
						// different objects with the
						// same class
						// 3. left, right objects are the same but with different
						// class types
						// 
						// if the class types differ and the subclass has
						// attributes set, an 'Object Class Type' nested result
						// is added
						///////////////////////////////////////////////////////////

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// there are 6 possible conditions:
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							// if they are the exact same the object, or
							// different objects with the same class type, then
							// stop
							break;

						case 2:
							// type check the subclass data members
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Left is the supertype: the right element is checked through the
							// compare class of its own interface.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);

							if (diff) {
                                                          r.addNestedResults("Object Class Type",
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                         rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
							} else {
								// check its super class with the leftActualClass
								// util it does not have any superclass or equals
								// to one of the superclasses
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());

								// rootCls is final and scoped to this branch, unlike the reused
								// variables of the other reference methods.
								final Class rootCls = Class
										.forName(leftActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										// if super class type equals to the
										// root class type
										if (supers[i].getName().equals(
												rootCls.getName())) {
											// stop right here
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}

										// if super class type not assigningable
										// from the root class type
										sClass = supers[i];
										// Non-assignable interfaces are skipped; only the last one
										// ends the walk.
										if (!rootCls.isAssignableFrom(sClass)) {

											if (i == (supers.length - 1)) {
												// stop right here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}

										} else {

											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);

											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);

										}

										if (diff) {
                                                                                  r.addNestedResults("Object Class Type",
                                                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                 rightActualClass.getName()));

											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3:
							// type check the subclass data members
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Right is the supertype: the left element's own level is checked
							// first.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
                                                          r.addNestedResults("Object Class Type",
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                         rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// check its super class with the rightActualClass
								// util it does not have any superclass or equals
								// to one of the superclasses
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());

								final Class rootCls = Class
										.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										// if super class type equals to the
										// root class type
										if (supers[i].getName().equals(
												rootCls.getName())) {
											// stop right here
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}

										// if super class type not assigningable
										// from the root class type
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {

											if (i == (supers.length - 1)) {
												// stop right here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}

										} else {

											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);

											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);

										}

										if (diff) {
                                                                                  r.addNestedResults("Object Class Type",
                                                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                 rightActualClass.getName()));

											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							// check each data members in subclass

							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Sibling types: left first, then right if the left showed nothing.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// check if the attr in subclass have value
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
                                                          r.addNestedResults("Object Class Type",
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                         rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								// check if the attr in subclass have value
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
                                                                  r.addNestedResults("Object Class Type",
                                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									// stop right here
								}

							}
							break;
						case 5:
							// both left, right are not null
							// this case should not be reached here
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							// stop right here
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}

		} catch (Exception e) {
			// A failure is logged and drops only this attribute's entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The long value is tested for presence only through the has flags; differing values are
	 * compared with != on the primitives and reported boxed as Long. For example 1000 against 2000
	 * gives (1000, 2000), and an unset side yields null on that side.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			ApacheSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// calling generic getter is risky becuase some getter could
			// return default value
			boolean left = ((ApacheSSLSettings) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					// diff
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ApacheSSLSettings) obj
											.getOriginalObject()).getOslcChangeRegistrationTime())));

				} else if (left && !right) {
					// diff
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime()),
									null));
				} else if (((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((ApacheSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// diff
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime()),
									Long.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime())));

				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and != rule as oslcChangeRegistrationTime, stored under
	 * "oslcRegistrationTime"; for example 5 with the right unset gives (5, null).
	 */
	void compareAttribute_oslcRegistrationTime(ApacheSSLSettingsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// calling generic getter is risky becuase some getter could
			// return default value
			boolean left = ((ApacheSSLSettings) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					// diff
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ApacheSSLSettings) obj
											.getOriginalObject()).getOslcRegistrationTime())));

				} else if (left && !right) {
					// diff
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime()),
									null));
				} else if (((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime() != ((ApacheSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime()) {
					// diff
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = oslcRegistrationTime");
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime())));

				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compares the serviceInstances attribute of this object with that of obj.
     */
    void compareAttribute_serviceInstances(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // state the starting time
        long starttime = System.currentTimeMillis();

        // r is declared outside the loops and reassigned for every similar pair, so each recorded
        // match result comes from that pair's own compareObject call.
        ObjectCompareResults r = null;
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        ICompare compareLeft = null;
        ICompare compareRight = null;

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // A failing getter is logged and leaves that side null, so it counts as empty below.
            if (((ApacheSSLSettings)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ApacheSSLSettings)getOriginalObject()).getServiceInstances();
            }
            if (((ApacheSSLSettings)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ApacheSSLSettings)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // pair up the left and right objects and record what differs or is missing on either side
        try {
            // Null and zero-length arrays count as empty; both empty means nothing differs.
            if ((leftArray == null) || (leftArray.length == 0)) {
                if ((rightArray == null) || (rightArray.length == 0)) {
                    // there are no left side objects and no right side serviceInstances so nothing is different
                }
                else {
                    // there are no left side objects.  just add all the right objects to array
                    for (int i = 0; i < rightArray.length; i++) {
                        // The element is wrapped in a ServiceInstanceCompare and its original
                        // becomes the right side of a result with null on the left.
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            else {
                if ((rightArray == null) || (rightArray.length == 0)) {
                    // there are no right side objects.  just add all the left objects to array
                    for (int i = 0; i < leftArray.length; i++) {
                        // Right empty: each left element is reported with null on the right.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    // Working variables are declared once for the whole pairing and reassigned per
                    // pair.
                    boolean matchFound;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    Class sClass;
                    Class rootCls;
                    int compareCase = 0;
                    Class leftActualClass, rightActualClass = null;

                    // we have 2 arrays: compare each left object with the first matching right object
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // convert the arrays to lists, since matched items are removed while processing
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // A descending index keeps the remaining left indices valid as elements are
                    // removed.
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            // Identical objects are consumed without a result.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // we found a 1:1 of these 2 objects, remove them and break out.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else {
                                logger.trace("(serviceInstancessame object NOT found.");
                                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // the left/right objects are not the same object, so check whether they are similar
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // The Integer key is unboxed into compareCase; it is recomputed
                                // for every non-identical pair.
                                compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Only a similar pair is compared and consumed; otherwise the next
                                // right element is tried.
                                if (compareLeft.similarObject(compareRight)) {
                                    // we have a similar object

                                    logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                                    // traverse the remaining objects within the ModelObject
                                    r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);

                                    if (!r.isEmpty()) {
                                        // the similar objects differ; record the nested results
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        boolean diff = false;
                                        // check the sub object class
                                        switch(compareCase) {
                                            // The cases are listed in a different order than in
                                            // the other methods, but each ends with break, so the
                                            // order does not change behaviour.
                                            case 5: {
                                                // NULL case
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            }
                                            case 6: {
                                                // not supported class relation
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                break;
                                            }
                                            case 2: {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // the right object may be the subclass type;
                                                // check its subclass attributes
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                // The right's own-level compare class decides
                                                // whether the right holds attributes beyond the
                                                // left's type.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the right object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // the left and right have the same content but diff object class types.  the left
                                                // class type is the supertype of the right.
                                                // go up the right class tree hierarchy and see if we have a non-match class reln
                                                sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else {
                                                                    // This continue only moves to the next interface at
                                                                    // the same level, which the for loop would do
                                                                    // anyway.
                                                                    continue;
                                                                }
                                                            }
                                                            else {
                                                                // check the right object against this super type
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }
                                                        if (diff) {
                                                            // the right object value contains other attributes that make it different
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            case 3: {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // the left object may be the subclass type;
                                                // check its subclass attributes
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                // Right is the supertype: the left element's own
                                                // level is checked first.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the left object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // the left and right have the same content but diff object class types.  the right
                                                // class type is the supertype of the left.
                                                // go up the left class tree hierarchy and see if we have a non-match class reln
                                                sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else {
                                                                    continue;
                                                                }
                                                            }
                                                            else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }
                                                        if (diff) {
                                                            // the left object value contains other attributes that make it different
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            case 4: {
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // check the left compare object for subclass attributes
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                // Sibling types: left first, then right if the left
                                                // showed nothing.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the left object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // check the right compare object for subclass attributes now
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the right object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                break;
                                            }
                                            case 1: {
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            }
                                            default:
                                                break;
                                        }//switch compare class type
                                    }

                                    // the pair is matched; remove both from the lists
                                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    // Every similar pair is consumed, whatever the switch did.
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                else {
                                    // A dissimilar right element is passed over and the next one
                                    // tried.
                                    continue;
                                }
                            }
                        }// done all the right objects for this left object

                        // No identical or similar right element: the left element is reported
                        // alone.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }//done all the left objects

                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // whatever remains on the right list has no left counterpart
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        // Remaining right elements had no partner and are reported as right-only.
                        Object right = rightList.get(ri);
                        compareRight = new ServiceInstanceCompare((ServiceInstance)right);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }// right array not empty
            }// left array not empty
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Attached only when at least one entry was collected.
        if (!arrayCmp.isEmpty()) {
            // add the nested object diff results to the parent object
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // state the ending time
        long endtime = System.currentTimeMillis();

        // report starttime and endtime diff
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

        return;
    }//compareAttribute_serviceInstances

    /**
     * Compares the XA attribute of this object with that of obj.
     */
    void compareAttribute_XA(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            // Presence comes from the has flags; the getter is read only inside the branch that
            // reports it.
            left = ((ApacheSSLSettings)getOriginalObject()).hasXA();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasXA();

            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApacheSSLSettings)obj.getOriginalObject()).getXA()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXA(), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (!String.valueOf(((ApacheSSLSettings)getOriginalObject()).getXA()).equals( 
                        String.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getXA()))) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = XA");
                        // XA values are compared by their String.valueOf text, so values with the
                        // same text count as equal and a null value becomes "null" instead of
                        // throwing; the raw values, not the text, go into the result.
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXA(), ((ApacheSSLSettings)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_XA

    /**
     * Compares the XD attribute of this object with that of obj.
     */
    void compareAttribute_XD(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            // Same rule as XA under "XD": presence from the has flags, equality by String.valueOf
            // text, for example X against Y gives (X, Y).
            left = ((ApacheSSLSettings)getOriginalObject()).hasXD();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasXD();

            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApacheSSLSettings)obj.getOriginalObject()).getXD()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXD(), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (!String.valueOf(((ApacheSSLSettings)getOriginalObject()).getXD()).equals( 
                        String.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getXD()))) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXD(), ((ApacheSSLSettings)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_XD

    /**
     * Compares the addressScope attribute of this object with that of obj.
     */
    void compareAttribute_addressScope(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        Object left = null;
        Object right = null;

        try {
            if (((ApacheSSLSettings)getOriginalObject()).hasAddressScope())
            {
                // The value is read only when the has-check passes, so an absent attribute and a
                // null value look the same.
                left  = ((ApacheSSLSettings)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((ApacheSSLSettings)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Presence-then-equality: one side missing adds that side's value against null; both
            // present adds (left, right) only when equals fails.
            if ((left != null) || (right != null)){
                if (left == null) {
                    // only the right side has the attribute
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (!left.equals(right)) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_addressScope

    /**
     * Compares the adminState attribute of this object with that of obj.
     */
    void compareAttribute_adminState(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            // The int value cannot be null, so presence comes from the has flags; values are boxed
            // as Integer and compared with !=, for example 1 against 2 gives (1, 2).
            left = ((ApacheSSLSettings)getOriginalObject()).hasAdminState();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getAdminState())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getAdminState()), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (((ApacheSSLSettings)getOriginalObject()).getAdminState() !=
                    ((ApacheSSLSettings)obj.getOriginalObject()).getAdminState()) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getAdminState()), Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_adminState


      void compareAttribute_bidiFlag(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          // Presence comes only from the has flags; the getter values are passed into the result
          // as returned and compared with !=.
          boolean ds1 = (((ApacheSSLSettings)getOriginalObject())
              .hasBidiFlag());
          boolean ds2 = (((ApacheSSLSettings)obj.getOriginalObject())
              .hasBidiFlag());
          if ((ds1 || ds2)) {
            if (!ds1 && ds2) {
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  null, (((ApacheSSLSettings)obj.getOriginalObject())
                  .getBidiFlag())));
            }
            else if (ds1 && !ds2) {
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
              .getBidiFlag()), null));
            }
            else if (((ApacheSSLSettings)getOriginalObject())
              .getBidiFlag()
              != ((ApacheSSLSettings)obj.getOriginalObject()).getBidiFlag()) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = bidiFlag");
              compareResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
                  .getBidiFlag()), (((ApacheSSLSettings)obj
                  .getOriginalObject()).getBidiFlag())));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_bidiFormat(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // The value is read only when the has-check passes; then one-sided values are reported
          // against null and both-sided ones by equals.
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasBidiFormat())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasBidiFormat())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getBidiFormat();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = bidiFormat");
              compareResult.addNestedResults("bidiFormat", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_cmdbSource(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "cmdbSource", for example X with the left
          // unset gives (null, X).
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasCmdbSource())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasCmdbSource())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getCmdbSource();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = cmdbSource");
              compareResult.addNestedResults("cmdbSource", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_createdBy(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // No has-check guards this attribute: the getter is read on both sides, so a null return
          // is what counts as absent.
          left = ((ApacheSSLSettings)getOriginalObject())
            .getCreatedBy();
          logger.debug("left=" + left);
          right = ((ApacheSSLSettings)obj.getOriginalObject())
            .getCreatedBy();
          logger.debug("right=" + right);
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = createdBy");
              compareResult.addNestedResults("createdBy", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_description(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "description"; X against X adds nothing.
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasDescription())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getDescription();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasDescription())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getDescription();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = description");
              compareResult.addNestedResults("description", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_hierarchyDomain(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "hierarchyDomain"; X against Y gives (X, Y).
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasHierarchyDomain())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasHierarchyDomain())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getHierarchyDomain();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = hierarchyDomain");
              compareResult.addNestedResults("hierarchyDomain", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_hierarchyType(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "hierarchyType"; X with the right unset gives
          // (X, null).
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasHierarchyType())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasHierarchyType())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getHierarchyType();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = hierarchyType");
              compareResult.addNestedResults("hierarchyType", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_label(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "label"; both unset adds nothing.
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasLabel())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getLabel();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasLabel())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getLabel();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = label");
              compareResult.addNestedResults("label", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_lastModifiedBy(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // As with createdBy, the getter is read with no has-check, so only a null return counts
          // as absent.
          left = ((ApacheSSLSettings)getOriginalObject())
            .getLastModifiedBy();
          logger.debug("left=" + left);
          right = ((ApacheSSLSettings)obj.getOriginalObject())
            .getLastModifiedBy();
          logger.debug("right=" + right);
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = lastModifiedBy");
              compareResult.addNestedResults("lastModifiedBy", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_lastModifiedTime(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
      }

      void compareAttribute_lastStoredTime(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          // Presence comes from the has flags; values are passed to the result as returned and
          // compared with !=.
          boolean ds1 = (((ApacheSSLSettings)getOriginalObject())
              .hasLastStoredTime());
          boolean ds2 = (((ApacheSSLSettings)obj.getOriginalObject())
              .hasLastStoredTime());
          if ((ds1 || ds2)) {
            if (!ds1 && ds2) {
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  null, (((ApacheSSLSettings)obj.getOriginalObject())
                  .getLastStoredTime())));
            }
            else if (ds1 && !ds2) {
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
              .getLastStoredTime()), null));
            }
            else if (((ApacheSSLSettings)getOriginalObject())
              .getLastStoredTime()
              != ((ApacheSSLSettings)obj.getOriginalObject()).getLastStoredTime()) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = lastStoredTime");
              compareResult.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
                  (((ApacheSSLSettings)getOriginalObject())
                  .getLastStoredTime()), (((ApacheSSLSettings)obj
                  .getOriginalObject()).getLastStoredTime())));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_locationTag(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "locationTag".
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasLocationTag())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasLocationTag())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getLocationTag();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = locationTag");
              compareResult.addNestedResults("locationTag", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }

      void compareAttribute_sourceToken(ApacheSSLSettingsCompare obj, ObjectCompareResults compareResult,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjects) {
        try {
          Object left = null;
          Object right = null;
          // Presence-then-equality comparison under "sourceToken"; the last attribute
          // compareObject checks.
          if ((((ApacheSSLSettings)getOriginalObject())
              .hasSourceToken())) {
            left = ((ApacheSSLSettings)getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
          }
          if ((((ApacheSSLSettings)obj.getOriginalObject())
              .hasSourceToken())) {
            right = ((ApacheSSLSettings)obj.getOriginalObject())
              .getSourceToken();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) {
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
              logger
                  .debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = sourceToken");
              compareResult.addNestedResults("sourceToken", 
                new PrimitiveCompareResults(left, right));
            }
          }
        } catch (Exception ex) {
          logger.error(ex.toString(), ex);
        }
      }
  public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh TwoDimensionalMap means no pairs count as already compared when the comparison
    // starts from this call.
    return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

    	// The interface names are resolved for the debug line only; the attribute methods resolve
    	// their own.
    	String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ) ).getName();
    	String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ) ).getName();
    	try {
    		logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid " + thisOriginalObject.getGuid()+ "  and that object " + rightActualClassName + " of guid "+thatOriginalObject.getGuid() );
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}

		// pair already compared: return empty results instead of comparing again
			if (refMap.get(this, o)!=null){
				logger.debug("this "+this+" and o "+o+" have been compared already");
				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() );

			}
	
	    	ModelObject myObj = thisOriginalObject;
	    	ModelObject obj = thatOriginalObject;
	    	// just want to make sure all the attributes of the original object has been updated before comparison
			myObj.getAllAttributes();
			obj.getAllAttributes();
	
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() );
			// The pair is stored before any attribute is compared, so nested comparisons that come
			// back to the same pair find it in refMap.
			refMap.put(this, o, results);
			ApacheSSLSettingsCompare obj1;
			try {
				// If o is not this compare class, the results go back with no attribute entries.
				obj1 = (ApacheSSLSettingsCompare)o;
			} catch (Exception ex) {
				return results;
			}
	
			// The attributes are compared in a fixed order into the same results object; each
			// method catches its own exceptions, so one failing attribute does not stop the rest.
			compareAttribute_logFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_logLevel(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_protocols(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_verifyClient(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_verifyClientDepth(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_acceptCaCertificateFiles(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_caCertificateFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_certificateFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cipherSuite(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_privateKeyFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_revokeCaCertificateFiles(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sessionCacheTimeout(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sslEnabled(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sslPort(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_orgEntity(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcChangeRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_serviceInstances(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XA(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XD(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_addressScope(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_adminState(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFlag(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFormat(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cmdbSource(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_createdBy(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_description(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyDomain(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyType(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_label(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedBy(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj1, results, includeDynamic, includeDeep, refMap);
			return results;
	}

	/**
	 * Reports whether the original has at least one attribute set, returning true at the first one
	 * found, in the same attribute order as compareObject. Reference attributes need a non-null
	 * value, arrays need a non-zero length, and int, long and boolean attributes count as soon as
	 * their has flag is true. The class-type checks in the compare methods call this through
	 * whichever compare class matches an element's interface.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic,	boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(ApacheSSLSettings)this.getOriginalObject());
	    try {

	    	// An attribute whose has flag is true but whose value is null does not count; the
	    	// check moves on to the next attribute.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLogFile() )
	    	{
	    		logger.trace("logFile="+((ApacheSSLSettings)this.getOriginalObject()).getLogFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLogFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("logFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLogLevel() )
	    	{
	    		logger.trace("logLevel="+((ApacheSSLSettings)this.getOriginalObject()).getLogLevel());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLogLevel() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("logLevel is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasProtocols() )
	    	{
	    		logger.trace("protocols="+((ApacheSSLSettings)this.getOriginalObject()).getProtocols());
	    		logger.trace("protocols array length="+(((ApacheSSLSettings)this.getOriginalObject()).getProtocols() == null ? null : ((ApacheSSLSettings)this.getOriginalObject()).getProtocols().length));
	    		
	    	  // A present but zero-length array does not count as set.
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getProtocols() != null && ((ApacheSSLSettings)this.getOriginalObject()).getProtocols().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("protocols is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClient() )
	    	{
	    		logger.trace("verifyClient="+((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("verifyClient is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	// The value is a primitive, so a true has flag is enough to count it as set.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClientDepth() )
	    	{
	    		logger.trace("verifyClientDepth="+((ApacheSSLSettings)this.getOriginalObject()).getVerifyClientDepth());
	    		  foundNotNullAttr = true;
	    		  logger.trace("verifyClientDepth is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAcceptCaCertificateFiles() )
	    	{
	    		logger.trace("acceptCaCertificateFiles="+((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles());
	    		logger.trace("acceptCaCertificateFiles array length="+(((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles() == null ? null : ((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles().length));
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles() != null && ((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("acceptCaCertificateFiles is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCaCertificateFile() )
	    	{
	    		logger.trace("caCertificateFile="+((ApacheSSLSettings)this.getOriginalObject()).getCaCertificateFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCaCertificateFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("caCertificateFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCertificateFile() )
	    	{
	    		logger.trace("certificateFile="+((ApacheSSLSettings)this.getOriginalObject()).getCertificateFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCertificateFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("certificateFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCipherSuite() )
	    	{
	    		logger.trace("cipherSuite="+((ApacheSSLSettings)this.getOriginalObject()).getCipherSuite());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCipherSuite() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("cipherSuite is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasPrivateKeyFile() )
	    	{
	    		logger.trace("privateKeyFile="+((ApacheSSLSettings)this.getOriginalObject()).getPrivateKeyFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getPrivateKeyFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("privateKeyFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasRevokeCaCertificateFiles() )
	    	{
	    		logger.trace("revokeCaCertificateFiles="+((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles());
	    		logger.trace("revokeCaCertificateFiles array length="+(((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles() == null ? null : ((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles().length));
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles() != null && ((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("revokeCaCertificateFiles is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSessionCacheTimeout() )
	    	{
	    		logger.trace("sessionCacheTimeout="+((ApacheSSLSettings)this.getOriginalObject()).getSessionCacheTimeout());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sessionCacheTimeout is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSslEnabled() )
	    	{
	    		logger.trace("sslEnabled="+((ApacheSSLSettings)this.getOriginalObject()).getSslEnabled());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sslEnabled is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSslPort() )
	    	{
	    		logger.trace("sslPort="+((ApacheSSLSettings)this.getOriginalObject()).getSslPort());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sslPort is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOrgEntity() )
	    	{
	    		logger.trace("orgEntity="+((ApacheSSLSettings)this.getOriginalObject()).getOrgEntity());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getOrgEntity() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("orgEntity is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime() )
	    	{
	    		logger.trace("oslcChangeRegistrationTime="+((ApacheSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("oslcChangeRegistrationTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOslcRegistrationTime() )
	    	{
	    		logger.trace("oslcRegistrationTime="+((ApacheSSLSettings)this.getOriginalObject()).getOslcRegistrationTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("oslcRegistrationTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasServiceInstances() )
	    	{
	    		logger.trace("serviceInstances="+((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances());
	    		logger.trace("serviceInstances array length="+(((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances() == null ? null : ((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances().length));
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances() != null && ((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("serviceInstances is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasXA() )
	    	{
	    		logger.trace("XA="+((ApacheSSLSettings)this.getOriginalObject()).getXA());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getXA() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("XA is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasXD() )
	    	{
	    		logger.trace("XD="+((ApacheSSLSettings)this.getOriginalObject()).getXD());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getXD() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("XD is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAddressScope() )
	    	{
	    		logger.trace("addressScope="+((ApacheSSLSettings)this.getOriginalObject()).getAddressScope());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getAddressScope() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("addressScope is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAdminState() )
	    	{
	    		logger.trace("adminState="+((ApacheSSLSettings)this.getOriginalObject()).getAdminState());
	    		  foundNotNullAttr = true;
	    		  logger.trace("adminState is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasBidiFlag() )
	    	{
	    		logger.trace("bidiFlag="+((ApacheSSLSettings)this.getOriginalObject()).getBidiFlag());
	    		  foundNotNullAttr = true;
	    		  logger.trace("bidiFlag is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasBidiFormat() )
	    	{
	    		logger.trace("bidiFormat="+((ApacheSSLSettings)this.getOriginalObject()).getBidiFormat());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getBidiFormat() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("bidiFormat is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCmdbSource() )
	    	{
	    		logger.trace("cmdbSource="+((ApacheSSLSettings)this.getOriginalObject()).getCmdbSource());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCmdbSource() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("cmdbSource is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	
	    		// createdBy has no has-check here either, so only a non-null getter value counts.
	    		logger.trace("createdBy="+((ApacheSSLSettings)this.getOriginalObject()).getCreatedBy());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCreatedBy() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("createdBy is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasDescription() )
	    	{
	    		logger.trace("description="+((ApacheSSLSettings)this.getOriginalObject()).getDescription());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getDescription() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("description is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasHierarchyDomain() )
	    	{
	    		logger.trace("hierarchyDomain="+((ApacheSSLSettings)this.getOriginalObject()).getHierarchyDomain());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getHierarchyDomain() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("hierarchyDomain is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasHierarchyType() )
	    	{
	    		logger.trace("hierarchyType="+((ApacheSSLSettings)this.getOriginalObject()).getHierarchyType());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getHierarchyType() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("hierarchyType is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLabel() )
	    	{
	    		logger.trace("label="+((ApacheSSLSettings)this.getOriginalObject()).getLabel());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLabel() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("label is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	
	    		// lastModifiedBy is checked by its getter alone, matching how
	    		// compareAttribute_lastModifiedBy reads it.
	    		logger.trace("lastModifiedBy="+((ApacheSSLSettings)this.getOriginalObject()).getLastModifiedBy());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLastModifiedBy() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("lastModifiedBy is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLastStoredTime() )
	    	{
	    		logger.trace("lastStoredTime="+((ApacheSSLSettings)this.getOriginalObject()).getLastStoredTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("lastStoredTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLocationTag() )
	    	{
	    		logger.trace("locationTag="+((ApacheSSLSettings)this.getOriginalObject()).getLocationTag());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLocationTag() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("locationTag is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSourceToken() )
	    	{
	    		logger.trace("sourceToken="+((ApacheSSLSettings)this.getOriginalObject()).getSourceToken());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getSourceToken() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("sourceToken is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}

	    } catch (Exception e) {
	    		// An exception ends the scan; since every hit returns at once, the flag is still
	    		// false at this point.
	    		logger.error(e.toString(), e);
	    }
		// False when no attribute was found set, or when reading failed before any was found.
		return foundNotNullAttr;
	}
}
