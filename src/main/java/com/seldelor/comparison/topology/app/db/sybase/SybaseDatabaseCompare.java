/*
 * Compares two Sybase database model objects attribute by attribute and builds a nested tree of
 * compare results. compareObject lets DatabaseCompare fill in the base results first, then appends
 * differences for four scalar attributes and four child arrays (segments, tables, thresholds,
 * users). Array children are paired by isSameObject, then by similarObject on a comparer chosen by
 * reflection, and matched pairs are compared by recursing into their compareObject with the shared
 * refMap. Children left unpaired are reported as missing on one side. Errors inside each attribute
 * step are logged and swallowed, so one failing attribute does not stop the rest.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTable;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseThreshold;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseUser;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds only the Sybase-specific attributes; everything DatabaseCompare knows about comes from the
 * super.compareObject call, whose results object this class extends in place.
 */
public class SybaseDatabaseCompare extends DatabaseCompare
{
	/**
	 * One logger is shared by all instances; most messages here are debug or trace and are built
	 * even when those levels are off.
	 */
	private static Logger logger = LogFactory.getLogger(SybaseDatabaseCompare.class);
	/**
	 * The wrapped model object that every method reads through getOriginalObject and casts to
	 * SybaseDatabase. It stays null until the first constructor or setOriginalObject sets it.
	 */
	private SybaseDatabase originalObject = null;

         /**
          * Wraps the given database directly; the array code in this file uses this form for the
          * element comparers it reports as missing.
          */
         public SybaseDatabaseCompare (SybaseDatabase originalObject)
         {
              super();
              this.originalObject = originalObject;
        }

         /**
          * Needed by reflective construction: the array comparisons here call
          * Class.forName(name).newInstance() and then setOriginalObject, which requires a public
          * no-argument constructor on every comparer class they name.
          */
         public SybaseDatabaseCompare() {
              super();
         }

	 /**
	  * The cast means a ModelObject that is not a SybaseDatabase throws ClassCastException to the
	  * caller, while null is accepted and left for later calls to trip over.
	  */
	 public void setOriginalObject(ModelObject mo) {
              originalObject = (SybaseDatabase)mo;
        }

	 public ModelObject getOriginalObject() {
              return originalObject;
        }

         /**
          * Two comparers are equal when their wrapped objects share a guid, whatever the concrete
          * ICompare type of the other side. Any failure (not an ICompare, null original object,
          * null guid) lands in the catch and gives false instead of throwing.
          */
         public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Kept in step with equals by hashing the same guid; when there is no original object or no
	 * guid the superclass hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Used by the array matching code to log each candidate pair, so it must not throw; any
	 * failure falls back to the superclass form.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two databases stand for the same thing: they are similar if any one of name,
	 * managedSystemName or openId is present on both sides and equal, checked in that order. For
	 * example, names "alpha" and "beta" differ, but if both managedSystemName values are "hostA"
	 * the method returns true without looking at openId.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is rejected before any logging, which would otherwise dereference it.
		if (obj == null) 
			return false;

		// Logging is wrapped because getGuid on a missing original object would throw; a failure
		// here is only logged and matching goes on.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}



		// One flag serves all three keys; it is reset to false before each key so a mismatch on
		// one key does not carry over to the next.
		boolean notSimilar = false;

		
		logger.debug("attribute name: name");
		if (!notSimilar)
		{


		    	
			try
			{
			Object left = null;
			Object right = null;
			// Each side is read only when its has flag is set, so an absent attribute stays null
			// and takes the not-similar path below.
			if(((SybaseDatabase)this.getOriginalObject()).hasName())
			{
				left = ((SybaseDatabase)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if(((SybaseDatabase)obj.getOriginalObject()).hasName())
			{
				right = ((SybaseDatabase)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			// A match needs both values present and equal by equals; a value missing on either
			// side, including on both sides, counts as not similar for this key.
			if (left != null && right != null)
			{
				if(!left.equals(right))
				{
					notSimilar=true;
				}
			}
             	else
             	{
             		notSimilar=true;
             	}
			}
			catch(Exception e)
			{
				// Reached, for instance, when obj wraps a model object that is not a
				// SybaseDatabase and the cast fails; the key is then treated as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The first key that matches ends the method with true; only a mismatch lets the next key
		// be tried.
		if (!notSimilar)
			return true;

		notSimilar = false;

		
		// Second key, checked only when the names did not match or were missing on a side; it
		// follows the same present-on-both-and-equal rule.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{


		    	
			try
			{
			Object left = null;
			Object right = null;
			if(((SybaseDatabase)this.getOriginalObject()).hasManagedSystemName())
			{
				left = ((SybaseDatabase)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if(((SybaseDatabase)obj.getOriginalObject()).hasManagedSystemName())
			{
				right = ((SybaseDatabase)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			
			if (left != null && right != null)
			{
				if(!left.equals(right))
				{
					notSimilar=true;
				}
			}
             	else
             	{
             		notSimilar=true;
             	}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;

		notSimilar = false;

		
		// Third and last key; if openId also fails, no key matched and the method falls through to
		// false.
		logger.debug("attribute name: openId");
		if (!notSimilar)
		{


		    	
			try
			{
			Object left = null;
			Object right = null;
			if(((SybaseDatabase)this.getOriginalObject()).hasOpenId())
			{
				left = ((SybaseDatabase)this.getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			}
			if(((SybaseDatabase)obj.getOriginalObject()).hasOpenId())
			{
				right = ((SybaseDatabase)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}
			
			if (left != null && right != null)
			{
				if(!left.equals(right))
				{
					notSimilar=true;
				}
			}
             	else
             	{
             		notSimilar=true;
             	}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;



		return false;
	}





	/**
	 * Scalar attribute comparison shared by options, owner and schemasRawData: each side is read
	 * only when present, then both absent records nothing, one absent records that side as null,
	 * and both present but unequal records both values. dynFlag, cascadeFlag and refMap are not
	 * used here; they keep the signature uniform with the array methods.
	 */
	void compareAttribute_options(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		try
		{
		Object left = null;
		Object right = null;
		if(((SybaseDatabase)this.getOriginalObject()).hasOptions())
		{
			left = ((SybaseDatabase)this.getOriginalObject()).getOptions();
			logger.debug("left="+left);
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasOptions())
		{
			right = ((SybaseDatabase)obj.getOriginalObject()).getOptions();
			logger.debug("right="+right);
		}
		// Worked example: left options "a", right has no options, so right stays null and the
		// entry ("options", PrimitiveCompareResults("a", null)) is added; with "a" on both sides
		// equals holds and nothing is added.
		if (left != null || right != null)
		{
			if (left == null)
			{
				results.addNestedResults("options", new PrimitiveCompareResults (null,right));
			}
			else if (right == null)
			{
				results.addNestedResults("options", new PrimitiveCompareResults (left, null));
			}
			else if(!left.equals(right))
			{
			    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = options");
			    results.addNestedResults("options", new PrimitiveCompareResults(left, right));
			}
		}
		}
		catch(Exception e)
		{
			// A failure is logged and the options entry is simply missing from the results;
			// compareObject still runs the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same rule as options, applied to owner: absence on one side is itself reported as a
	 * difference, with that side null.
	 */
	void compareAttribute_owner(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		try
		{
		Object left = null;
		Object right = null;
		if(((SybaseDatabase)this.getOriginalObject()).hasOwner())
		{
			left = ((SybaseDatabase)this.getOriginalObject()).getOwner();
			logger.debug("left="+left);
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasOwner())
		{
			right = ((SybaseDatabase)obj.getOriginalObject()).getOwner();
			logger.debug("right="+right);
		}
		if (left != null || right != null)
		{
			if (left == null)
			{
				results.addNestedResults("owner", new PrimitiveCompareResults (null,right));
			}
			else if (right == null)
			{
				results.addNestedResults("owner", new PrimitiveCompareResults (left, null));
			}
			else if(!left.equals(right))
			{
			    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = owner");
			    results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
			}
		}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same rule as options, applied to schemasRawData; values are compared with their own equals
	 * method.
	 */
	void compareAttribute_schemasRawData(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		try
		{
		Object left = null;
		Object right = null;
		if(((SybaseDatabase)this.getOriginalObject()).hasSchemasRawData())
		{
			left = ((SybaseDatabase)this.getOriginalObject()).getSchemasRawData();
			logger.debug("left="+left);
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasSchemasRawData())
		{
			right = ((SybaseDatabase)obj.getOriginalObject()).getSchemasRawData();
			logger.debug("right="+right);
		}
		if (left != null || right != null)
		{
			if (left == null)
			{
				results.addNestedResults("schemasRawData", new PrimitiveCompareResults (null,right));
			}
			else if (right == null)
			{
				results.addNestedResults("schemasRawData", new PrimitiveCompareResults (left, null));
			}
			else if(!left.equals(right))
			{
			    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = schemasRawData");
			    results.addNestedResults("schemasRawData", new PrimitiveCompareResults(left, right));
			}
		}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the two segment arrays element by element and collects the outcome in one
	 * ArrayCompareResults: elements found on one side only are added as left or right entries, and
	 * paired elements whose recursive comparison finds differences are added as match entries.
	 */
	void compareAttribute_segments(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		// Start time for the execution-time debug message logged at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects every per-element outcome; it is attached to results under "segments" only if
		// something was recorded, so identical arrays leave no entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object leftArray[] = null;
		Object rightArray[] = null;

		// Reading is guarded on its own so a failure leaves the arrays null and falls into the
		// branches below. If reading the left side throws, the right side is never read and
		// nothing is reported; if only the right read throws, every left segment is reported as
		// right missing.
		try
		{

		if(((SybaseDatabase)this.getOriginalObject()).hasSegments())
		{
			leftArray = ((SybaseDatabase)this.getOriginalObject()).getSegments();
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasSegments())
		{
			rightArray = ((SybaseDatabase)obj.getOriginalObject()).getSegments();
		}
	}
	catch(Exception ex3)
	{
		logger.error(ex3.toString(), ex3);
	}

	try
	{
		ICompare compareLeft = null;
		ICompare compareRight = null;

		// Null and zero-length arrays are treated alike, so the four branches cover both empty,
		// only left empty, only right empty and both filled.
		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//both sides are empty, nothing to report
		}
		else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
		//left array is empty, right array is not: report all right values as left missing
			for (int ri = 0; ri < rightArray.length; ri++)
			{
				// The comparer is built only to hand back its wrapped segment; each entry records
				// a segment that exists on the right side alone.
				compareRight = new SybaseSegmentCompare ((SybaseSegment)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = segments, left missing");
                       arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
		{
			//right array is empty, left array is not: report all left values as right missing
			for (int li = 0; li < leftArray.length; li++)
			{
				// Mirror of the branch above: every left segment is recorded with a null right
				// side.
				compareLeft = new SybaseSegmentCompare ((SybaseSegment) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = segments, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}
		}
		else
		{

			//both left and right are not empty array objects

			logger.debug("segments(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare)" + "leftArray lengh=" + leftArray.length + ";" + " rightArray length=" + rightArray.length);
			// The arrays become lists so paired elements can be removed as they are found;
			// whatever remains in rightList after the outer loop is unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);


			// Walking from the end means removing the current left element never moves the
			// elements still to be visited at lower indices, so li stays valid as the list
			// shrinks.
			for (int li = leftList.size()-1; li >= 0; li--)
			{
				boolean matchFound = false;
				Object left = leftList.get(li);
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					Object right = rightList.get(ri);
					// An identical pair is removed from both lists with nothing recorded, so only
					// differing or unpaired elements reach arrayCmp.
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						leftList.remove(left);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(segmentssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


						// getCompareClassInfo relates the two actual model interfaces and returns
						// a map from a case code to a comparer class name; only the first key from
						// its iterator is read. If the map is empty, iter.next throws and the
						// outer catch ends the whole array comparison.
						Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
						// Both sides get a comparer of the same class so their similarObject and
						// compareObject see the same set of attributes.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
				
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(segments leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// A pair that is neither the same object nor similar is skipped and the
						// next right element is tried for this left element.
						if(compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute segments");
							// The same refMap is passed down so nested comparisons share the
							// record of pairs already compared.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, dynFlag, cascadeFlag, refMap);
							// Any difference found inside the pair is recorded as a match entry,
							// and the class-type checks below are skipped.
							if(!r.isEmpty()) {

								arrayCmp.addNestedResultsMatch (r);
							}
							else
							{
								// An empty result means the attributes both comparers know about
								// are equal; the switch then uses the case code to see whether the
								// two objects still differ in model type.
								boolean diff = false;
													String leftCompareClassName = null;
													String rightCompareClassName = null;

								// case codes: 1 same class, 2 left is super class, 3 right is super class, 4 sibling classes, 5 null, 6 unsupported
								switch(compareCase.intValue())
								{
									// Same model type and no differences: the pair is identical
									// and nothing is recorded.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right object has a more specific type than the left. If
									// the right object's own comparer finds any non-null attribute
									// of its own, the type difference is recorded; for left type A
									// and right type B where B extends A, r gets ("Object Class
									// Type", A, B).
									case 2:
									{
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											// This break leaves the switch, so the interface walk
											// below runs only when the right object's own
											// attributes are all unset.
											break;
										}

											// Walks the interfaces of the right type upward toward
											// the left type, asking the comparer for each
											// intermediate interface whether it sees non-null
											// attributes; ctd stays true until the walk reaches
											// the root, finds nothing assignable, or finds a
											// difference.
											Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the left type itself means no
													// intermediate level had set attributes; this is
													// logged as a warning and the walk stops.
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												// Only interfaces that are still subtypes of the
												// left type are checked, since they carry attributes
												// the left comparer did not compare.
												if (rootCls.isAssignableFrom(sClass))
												{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
												}
												else if(i == (supers.length-1))
												{
													// Reached when the last interface at this level is
													// not a subtype of the left type; the walk stops
													// with a warning.
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												// A non-null attribute at any intermediate level
												// records the type difference once and stops the
												// walk.
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									// Mirror of case 2 with the sides swapped: the left object has
									// the more specific type, so its own comparer and then its
									// intermediate interfaces are checked against the right type.
									case 3:
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
											}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									// The two types share a parent but neither extends the other.
									// The left object's own attributes are checked first and then
									// the right's; a non-null attribute on either records the type
									// difference, otherwise a warning is logged and nothing is
									// recorded.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// Codes 5 and 6 only log a warning; the pair is still treated
									// as matched below.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
											}
							// Once a pair is similar, both are removed and the inner loop ends,
							// whatever the comparison recorded, so each element is paired at most
							// once.
							logger.debug("(segmentssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
				}
			}
					
			// No right element paired with this left element, so it is recorded as present on the
			// left only.
			if (!matchFound)
			{
								compareLeft = new SybaseSegmentCompare ((SybaseSegment) left);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = segments, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}

		}//end of outloop for li

		//report the right objects left over
				logger.debug("(segments) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		// Every right element never paired during the outer loop is recorded as present on the
		// right only. Trace: left [a, b], right [b2, c] with b similar to b2: b pairs with b2, a
		// finds no partner and becomes a left entry, and c is left over here and becomes a right
		// entry.
		for (int ri = rightList.size()-1; ri >=0; ri--)
		{
			compareRight = new SybaseSegmentCompare ((SybaseSegment) rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = segments, left missing");
			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
		}
	}//end of else
	}//end of try
	catch(Exception e)
	{
		// A failure here ends the array comparison; entries already added to arrayCmp are kept,
		// because attaching it happens after the try.
		logger.error(e.toString(), e);
	}


	// An empty arrayCmp adds nothing, so an unchanged array leaves no "segments" entry in results.
	if (!arrayCmp.isEmpty())
				results.addNestedResults ("segments", arrayCmp);
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for segments(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare" + ") exec time: " +  (endtime - starttime));
	}
	/**
	 * Size is read through its has flag because the getter returns a primitive that cannot be
	 * null; presence alone decides the one-sided cases. For example, left 2048 and right absent
	 * records (2048, null), while 2048 on both sides records nothing.
	 */
	void compareAttribute_size(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((SybaseDatabase)this.getOriginalObject()).hasSize();
		boolean right = ((SybaseDatabase)obj.getOriginalObject()).hasSize();
		if (left || right)
		{
			if (!left && right)
			{
				results.addNestedResults("size", new PrimitiveCompareResults (null, new Long (((SybaseDatabase)obj.getOriginalObject()).getSize())));
			}
			else if (left && !right)
			{
				results.addNestedResults("size", new PrimitiveCompareResults (new Long (((SybaseDatabase)this.getOriginalObject()).getSize()), null));
			}
			else if (((SybaseDatabase)this.getOriginalObject()).getSize() != ((SybaseDatabase)obj.getOriginalObject()).getSize())
			{
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = size");
				results.addNestedResults("size", new PrimitiveCompareResults(new Long(((SybaseDatabase)this.getOriginalObject()).getSize()), new Long(((SybaseDatabase)obj.getOriginalObject()).getSize())));
			}
		}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pairing algorithm as segments, applied to tables with SybaseTable elements and
	 * SybaseTableCompare for one-sided entries; any change to one of these array methods has to be
	 * made to all four.
	 */
	void compareAttribute_tables(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object leftArray[] = null;
		Object rightArray[] = null;

		// As for segments, a failure while reading leaves the affected array null and lets the
		// empty-side branches decide what gets reported.
		try
		{

		if(((SybaseDatabase)this.getOriginalObject()).hasTables())
		{
			leftArray = ((SybaseDatabase)this.getOriginalObject()).getTables();
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasTables())
		{
			rightArray = ((SybaseDatabase)obj.getOriginalObject()).getTables();
		}
	}
	catch(Exception ex3)
	{
		logger.error(ex3.toString(), ex3);
	}

	try
	{
		ICompare compareLeft = null;
		ICompare compareRight = null;

		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//both sides are empty, nothing to report
		}
		else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
		//left array is empty, right array is not: report all right values as left missing
			for (int ri = 0; ri < rightArray.length; ri++)
			{
				compareRight = new SybaseTableCompare ((SybaseTable)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = tables, left missing");
                       arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
		{
			//right array is empty, left array is not: report all left values as right missing
			for (int li = 0; li < leftArray.length; li++)
			{
				compareLeft = new SybaseTableCompare ((SybaseTable) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = tables, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}
		}
		else
		{

			//both left and right are not empty array objects

			logger.debug("tables(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare)" + "leftArray lengh=" + leftArray.length + ";" + " rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);


			// Backward iteration keeps li valid while matched tables are removed from leftList.
			for (int li = leftList.size()-1; li >= 0; li--)
			{
				boolean matchFound = false;
				Object left = leftList.get(li);
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					Object right = rightList.get(ri);
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						leftList.remove(left);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(tablessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


						// The third argument names the model interface of the array elements,
						// which getCompareClassInfo uses together with the two actual interfaces
						// to pick the case code and comparer class.
						Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseTable");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
				
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(tables leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						if(compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute tables");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, dynFlag, cascadeFlag, refMap);
							if(!r.isEmpty()) {

								arrayCmp.addNestedResultsMatch (r);
							}
							else
							{
								boolean diff = false;
													String leftCompareClassName = null;
													String rightCompareClassName = null;

								// case codes: 1 same class, 2 left is super class, 3 right is super class, 4 sibling classes, 5 null, 6 unsupported
								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
									{
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
												}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 3:
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
											}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
											}
							logger.debug("(tablessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
				}
			}
					
			// A table with no partner on the right is recorded as present on the left only.
			if (!matchFound)
			{
								compareLeft = new SybaseTableCompare ((SybaseTable) left);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = tables, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}

		}//end of outloop for li

		//report the right objects left over
				logger.debug("(tables) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		// Remaining tables on the right had no partner and are recorded as present on the right
		// only.
		for (int ri = rightList.size()-1; ri >=0; ri--)
		{
			compareRight = new SybaseTableCompare ((SybaseTable) rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = tables, left missing");
			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
		}
	}//end of else
	}//end of try
	catch(Exception e)
	{
		logger.error(e.toString(), e);
	}


	if (!arrayCmp.isEmpty())
				results.addNestedResults ("tables", arrayCmp);
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for tables(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare" + ") exec time: " +  (endtime - starttime));
	}
	/**
	 * Same pairing algorithm as segments, applied to thresholds with SybaseThreshold elements and
	 * SybaseThresholdCompare for one-sided entries.
	 */
	void compareAttribute_thresholds(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object leftArray[] = null;
		Object rightArray[] = null;

		try
		{

		if(((SybaseDatabase)this.getOriginalObject()).hasThresholds())
		{
			leftArray = ((SybaseDatabase)this.getOriginalObject()).getThresholds();
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasThresholds())
		{
			rightArray = ((SybaseDatabase)obj.getOriginalObject()).getThresholds();
		}
	}
	catch(Exception ex3)
	{
		logger.error(ex3.toString(), ex3);
	}

	try
	{
		ICompare compareLeft = null;
		ICompare compareRight = null;

		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//both sides are empty, nothing to report
		}
		else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
		//left array is empty, right array is not: report all right values as left missing
			for (int ri = 0; ri < rightArray.length; ri++)
			{
				compareRight = new SybaseThresholdCompare ((SybaseThreshold)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = thresholds, left missing");
                       arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
		{
			//right array is empty, left array is not: report all left values as right missing
			for (int li = 0; li < leftArray.length; li++)
			{
				compareLeft = new SybaseThresholdCompare ((SybaseThreshold) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = thresholds, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}
		}
		else
		{

			//both left and right are not empty array objects

			logger.debug("thresholds(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare)" + "leftArray lengh=" + leftArray.length + ";" + " rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);


			for (int li = leftList.size()-1; li >= 0; li--)
			{
				boolean matchFound = false;
				Object left = leftList.get(li);
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					Object right = rightList.get(ri);
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						leftList.remove(left);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(thresholdssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


						// Element interface passed for thresholds; the returned map decides which
						// comparer class both sides are wrapped in.
						Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseThreshold");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
				
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(thresholds leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Threshold pairing depends on the chosen comparer's similarObject, not on
						// this class's version.
						if(compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute thresholds");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, dynFlag, cascadeFlag, refMap);
							if(!r.isEmpty()) {

								arrayCmp.addNestedResultsMatch (r);
							}
							else
							{
								boolean diff = false;
													String leftCompareClassName = null;
													String rightCompareClassName = null;

								// case codes: 1 same class, 2 left is super class, 3 right is super class, 4 sibling classes, 5 null, 6 unsupported
								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
									{
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
												}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 3:
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
											}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
											}
							logger.debug("(thresholdssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
				}
			}
					
			// A threshold with no partner on the right is recorded as present on the left only.
			if (!matchFound)
			{
								compareLeft = new SybaseThresholdCompare ((SybaseThreshold) left);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = thresholds, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}

		}//end of outloop for li

		//report the right objects left over
				logger.debug("(thresholds) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		for (int ri = rightList.size()-1; ri >=0; ri--)
		{
			compareRight = new SybaseThresholdCompare ((SybaseThreshold) rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = thresholds, left missing");
			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
		}
	}//end of else
	}//end of try
	catch(Exception e)
	{
		logger.error(e.toString(), e);
	}


	if (!arrayCmp.isEmpty())
				results.addNestedResults ("thresholds", arrayCmp);
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for thresholds(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseThresholdCompare" + ") exec time: " +  (endtime - starttime));
	}
	/**
	 * Same pairing algorithm as segments, applied to users with SybaseUser elements and
	 * SybaseUserCompare for one-sided entries.
	 */
	void compareAttribute_users(SybaseDatabaseCompare obj, ObjectCompareResults results, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object leftArray[] = null;
		Object rightArray[] = null;

		try
		{

		if(((SybaseDatabase)this.getOriginalObject()).hasUsers())
		{
			leftArray = ((SybaseDatabase)this.getOriginalObject()).getUsers();
		}
		if(((SybaseDatabase)obj.getOriginalObject()).hasUsers())
		{
			rightArray = ((SybaseDatabase)obj.getOriginalObject()).getUsers();
		}
	}
	catch(Exception ex3)
	{
		logger.error(ex3.toString(), ex3);
	}

	try
	{
		ICompare compareLeft = null;
		ICompare compareRight = null;

		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//both sides are empty, nothing to report
		}
		else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
		//left array is empty, right array is not: report all right values as left missing
			for (int ri = 0; ri < rightArray.length; ri++)
			{
				compareRight = new SybaseUserCompare ((SybaseUser)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = users, left missing");
                       arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
		{
			//right array is empty, left array is not: report all left values as right missing
			for (int li = 0; li < leftArray.length; li++)
			{
				compareLeft = new SybaseUserCompare ((SybaseUser) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = users, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}
		}
		else
		{

			//both left and right are not empty array objects

			logger.debug("users(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare)" + "leftArray lengh=" + leftArray.length + ";" + " rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);


			for (int li = leftList.size()-1; li >= 0; li--)
			{
				boolean matchFound = false;
				Object left = leftList.get(li);
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					Object right = rightList.get(ri);
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						leftList.remove(left);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(userssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


						// Element interface passed for users; the first case code in the returned
						// map drives the type checks for each similar pair.
						Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseUser");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
				
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(users leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						if(compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute users");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, dynFlag, cascadeFlag, refMap);
							if(!r.isEmpty()) {

								arrayCmp.addNestedResultsMatch (r);
							}
							else
							{
								boolean diff = false;
													String leftCompareClassName = null;
													String rightCompareClassName = null;

								// case codes: 1 same class, 2 left is super class, 3 right is super class, 4 sibling classes, 5 null, 6 unsupported
								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
									{
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
												}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 3:
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}

											Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
										while (ctd)
											{
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
											}
												else if(i == (supers.length-1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch (r);
													ctd = false;
													break;
												}
												}
											}
										break;
									}
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(dynFlag, cascadeFlag);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
											}
							logger.debug("(userssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
				}
			}
					
			// A user with no partner on the right is recorded as present on the left only.
			if (!matchFound)
			{
								compareLeft = new SybaseUserCompare ((SybaseUser) left);
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = users, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
			}

		}//end of outloop for li

		//report the right objects left over
				logger.debug("(users) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		// Remaining users on the right had no partner and are recorded as present on the right
		// only.
		for (int ri = rightList.size()-1; ri >=0; ri--)
		{
			compareRight = new SybaseUserCompare ((SybaseUser) rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare - Diff = users, left missing");
			arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
		}
	}//end of else
	}//end of try
	catch(Exception e)
	{
		logger.error(e.toString(), e);
	}


	if (!arrayCmp.isEmpty())
				results.addNestedResults ("users", arrayCmp);
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for users(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare" + ") exec time: " +  (endtime - starttime));
	}
	/**
	 * Entry point for a top-level comparison: a fresh TwoDimensionalMap starts the record of
	 * compared pairs, which nested calls then share.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean dynFlag, boolean cascadeFlag)
	{
		return compareObject(o, dynFlag, cascadeFlag, new TwoDimensionalMap());
	}

	/**
	 * Runs the base comparison and then each Sybase attribute method in turn, all writing into one
	 * results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean dynFlag, boolean cascadeFlag, TwoDimensionalMap refMap)
	{
		// Both comparers must hold an original object: the class-name lookups and the
		// getAllAttributes calls below sit outside any try, so a missing object throws out of this
		// method.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// An entry for this pair in refMap means the pair was already compared in this run, so
		// only a bare result naming the two objects is returned, with no nested differences.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare reaching this branch gets the bare result, whatever
			// its type.
			return new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());
		}
		// Called on both objects before any attribute is read; the returned value is not used
		// here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The base class compares the attributes it knows and returns the results object that the
		// attribute methods below add to.
		ObjectCompareResults results = super.compareObject(o, dynFlag, cascadeFlag, refMap);
		SybaseDatabaseCompare obj;
		try
		{
			// A comparer of another type gets only the base results, since the Sybase attribute
			// methods need a SybaseDatabaseCompare on the other side.
			obj = (SybaseDatabaseCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}
		// The attribute methods run in a fixed order, each adding at most one entry named after
		// its attribute; one method failing does not stop the ones after it.
		compareAttribute_options((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_owner((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_schemasRawData((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_segments((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_size((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_tables((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_thresholds((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);
		compareAttribute_users((SybaseDatabaseCompare)obj, results, dynFlag, cascadeFlag, refMap);

		return results;
	}

	/**
	 * Reports whether any Sybase-specific attribute of this object is set, checking in the same
	 * order as compareObject and returning true at the first hit. The array comparisons call this
	 * on other comparers to decide whether a pair with equal shared attributes still differs in
	 * model type. dynFlag and cascadeFlag are not used.
	 */
	public boolean hasNotNullAttr(boolean dynFlag, boolean cascadeFlag)
	{
		boolean foundNotNullAttr = false;


		logger.trace("hasNotNullAttr() - this original object: " + (SybaseDatabase)this.getOriginalObject());

		try
		{
					
				if(((SybaseDatabase)this.getOriginalObject()).hasOptions())
				{
					logger.trace("options=" + ((SybaseDatabase)this.getOriginalObject()).getOptions());
					if (((SybaseDatabase)this.getOriginalObject()).getOptions() != null)
					{
						foundNotNullAttr = true;
						logger.trace("options is not null");
						return foundNotNullAttr;
					}
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasOwner())
				{
					logger.trace("owner=" + ((SybaseDatabase)this.getOriginalObject()).getOwner());
					if (((SybaseDatabase)this.getOriginalObject()).getOwner() != null)
					{
						foundNotNullAttr = true;
						logger.trace("owner is not null");
						return foundNotNullAttr;
					}
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasSchemasRawData())
				{
					logger.trace("schemasRawData=" + ((SybaseDatabase)this.getOriginalObject()).getSchemasRawData());
					if (((SybaseDatabase)this.getOriginalObject()).getSchemasRawData() != null)
					{
						foundNotNullAttr = true;
						logger.trace("schemasRawData is not null");
						return foundNotNullAttr;
					}
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasSegments())
				{
					logger.trace("segments=" + ((SybaseDatabase)this.getOriginalObject()).getSegments());
					logger.trace("segments array length=" + (((SybaseDatabase)this.getOriginalObject()).getSegments() == null ? null : ((SybaseDatabase)this.getOriginalObject()).getSegments().length));
					// Arrays count only when non-null and non-empty, so a present but empty array
					// does not make the object count as having set attributes.
					if (((SybaseDatabase)this.getOriginalObject()).getSegments() != null && ((SybaseDatabase)this.getOriginalObject()).getSegments().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("segments is not null");
						return foundNotNullAttr;
					}
				}
					
				// Size is primitive, so being present is enough to count as a set attribute.
				if(((SybaseDatabase)this.getOriginalObject()).hasSize())
				{
					logger.trace("size=" + ((SybaseDatabase)this.getOriginalObject()).getSize());
						foundNotNullAttr = true;
					logger.trace("size is not null");
					return foundNotNullAttr;
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasTables())
				{
					logger.trace("tables=" + ((SybaseDatabase)this.getOriginalObject()).getTables());
					logger.trace("tables array length=" + (((SybaseDatabase)this.getOriginalObject()).getTables() == null ? null : ((SybaseDatabase)this.getOriginalObject()).getTables().length));
					if (((SybaseDatabase)this.getOriginalObject()).getTables() != null && ((SybaseDatabase)this.getOriginalObject()).getTables().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("tables is not null");
						return foundNotNullAttr;
					}
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasThresholds())
				{
					logger.trace("thresholds=" + ((SybaseDatabase)this.getOriginalObject()).getThresholds());
					logger.trace("thresholds array length=" + (((SybaseDatabase)this.getOriginalObject()).getThresholds() == null ? null : ((SybaseDatabase)this.getOriginalObject()).getThresholds().length));
					if (((SybaseDatabase)this.getOriginalObject()).getThresholds() != null && ((SybaseDatabase)this.getOriginalObject()).getThresholds().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("thresholds is not null");
						return foundNotNullAttr;
					}
				}
					
				if(((SybaseDatabase)this.getOriginalObject()).hasUsers())
				{
					logger.trace("users=" + ((SybaseDatabase)this.getOriginalObject()).getUsers());
					logger.trace("users array length=" + (((SybaseDatabase)this.getOriginalObject()).getUsers() == null ? null : ((SybaseDatabase)this.getOriginalObject()).getUsers().length));
					if (((SybaseDatabase)this.getOriginalObject()).getUsers() != null && ((SybaseDatabase)this.getOriginalObject()).getUsers().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("users is not null");
						return foundNotNullAttr;
					}
				}
					
		}
		catch(Exception e)
		{
			// Any failure, such as a missing original object, is logged and the method returns
			// false.
			logger.error(e.toString(), e);
		}

		// Reached only when none of the checked attributes is set, so the result here is false.
		return foundNotNullAttr;
	}
}
