/*
 * Computes the differences between two WebSphereNode model objects and records them in an
 * ObjectCompareResults tree keyed by attribute name. compareObject checks the shared refMap for an
 * already-compared pair, runs the superclass comparison, and then calls one compareAttribute_
 * method per node attribute in a fixed order; each method only adds entries where the two sides
 * differ. Plain values are compared with equals. Single model-object values are compared through a
 * compare class chosen at run time by CompareUtil. Array values are compared by pairing elements
 * that are the same or similar and listing the leftovers as missing on one side. similarObject
 * decides whether two nodes count as one node when such arrays are paired, and hasNotNullAttr
 * reports whether any node attribute is set, the same check this file runs on element compare
 * objects whose types differ.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Node-specific compare layered on SLogicalGroupCompare: the superclass result object is reused
 * and extended with the node attributes below.
 */
public class WebSphereNodeCompare extends SLogicalGroupCompare
{

	/**
	 * Left side of every comparison. It is set by the one-argument constructor or by
	 * setOriginalObject, and stays null after the no-argument constructor until setOriginalObject
	 * is called. Every method below casts it to WebSphereNode, so it must be set before any
	 * compare call.
	 */
	private WebSphereNode originalObject = null;
	/**
	 * Wraps a node as the left side of later compare, similarity and not-null checks.
	 */
	public  WebSphereNodeCompare(WebSphereNode newInstance)
	{
		originalObject = newInstance;
	}

	/**
	 * Leaves originalObject null. Compare objects built by Class.forName(name).newInstance(), as
	 * this file does for nested values, go through such a constructor and then receive their model
	 * object from setOriginalObject.
	 */
	public WebSphereNodeCompare()
	{

	}

	/**
	 * Takes any ModelObject but casts it to WebSphereNode, so passing another model type throws
	 * ClassCastException here rather than inside a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)mo;
	}

    /**
     * The field is already typed WebSphereNode, so this cast cannot fail; the result is null when
     * no node has been set yet.
     */
    public ModelObject getOriginalObject() {
    	return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)originalObject;
    }

       /**
        * Two compare objects are equal when their wrapped model objects have equal guids, whatever
        * compare class wraps them. Any exception, for example o being null or not an ICompare, or
        * either side having no original object, yields false instead of propagating.
        */
       public boolean equals(Object o)
       {
                try
                {
                        ICompare thatObj = (ICompare)o;
                        ModelObject thisOrig = getOriginalObject();
                        ModelObject thatOrig = thatObj.getOriginalObject();
                        // The left guid is the receiver of equals, so a null guid on this side
                        // throws and the catch turns it into false, while a null guid only on the
                        // right side simply gives false.
                        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
                }
                catch(Exception e)
                {
                    return false;
                }
       }
       /**
        * Hashes the guid so that objects equal under equals share a hash code. If the guid cannot
        * be read, the superclass hashCode is returned instead; equals yields false in that
        * situation, so the two methods stay consistent.
        */
       public int hashCode()
       {
                try
                {
                        ModelObject thisOrig = getOriginalObject();
                        return thisOrig.getGuid().hashCode();
                }
                catch(Exception e)
                {
                    return super.hashCode();
                }
       }
       /**
        * Used in the debug logs of this file to identify which pair is being compared: the compare
        * class name, the text " of guid:" and the guid. It falls back to the superclass toString
        * if the guid lookup throws.
        */
       public String toString()
       {
                try
                {
                        return this.getClass().getName()+" of guid:"+ getOriginalObject().getGuid();
                }
                catch(Exception e)
                {
                    return super.toString();
                }
       }

	/**
	 * Decides whether obj wraps the same logical node, which the array pairing in other compare
	 * classes relies on before a deep compare. Four tests run in order and the first that passes
	 * returns true: similar primarySAP per BindAddressCompare; similar cell per
	 * WebSphereCellCompare together with equal name; equal managedSystemName; equal openId. A test
	 * fails when either side lacks the attribute or any exception occurs. For example, two nodes
	 * without primarySAP but with similar cells and the same name are similar.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar; every later step dereferences obj without another
		// check.
		if (obj == null) return false;
		// The guid logging has its own try, so a missing original object or guid only logs an
		// error here; the tests below then fail in their own catch blocks instead of the method
		// throwing.
		try
		{
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
		    logger.error(e.toString(),e);
		}

		// Failure flag for the test in progress: it starts false and is set on a mismatch, a
		// missing value on either side, or an exception.
		boolean notSimilar = false;
        logger.debug("attribute name: primarySAP");
		// The flag was just set to false, so this block always runs; the guard keeps each test
		// block in the same shape as the later ones.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// hasPrimarySAP guards the getter, so left stays null when the attribute is unset,
				// and a null on either side fails this test below.
				if ( ((WebSphereNode)this.getOriginalObject()).hasPrimarySAP() )
				{
	 				left =  ((WebSphereNode)this.getOriginalObject()).getPrimarySAP();
	   				logger.debug("left="+left);
				}
				if ( ((WebSphereNode)obj.getOriginalObject()).hasPrimarySAP() )
				{
	 				right =  ((WebSphereNode)obj.getOriginalObject()).getPrimarySAP();
	   				logger.debug("right="+right);
				}
   				// left and right serve only for this presence check and the logs; the similarity
   				// call below fetches primarySAP from both nodes again.
   				if ((left != null && right != null))
   				{
					// BindAddressCompare.similarObject decides the match for the service access
					// points. If it returns true, notSimilar stays false and the method returns
					// true right after this block, so no later test runs.
					BindAddressCompare cmp = new BindAddressCompare(((WebSphereNode)this.getOriginalObject()).getPrimarySAP());
					if (! (cmp.similarObject(new BindAddressCompare(((WebSphereNode)obj.getOriginalObject()).getPrimarySAP())))) notSimilar = true;
   				}
   				else
   				{
  					notSimilar = true;
   				}
			}
			catch(Exception e)
			{
			    // Any exception, such as a ClassCastException when obj does not wrap a
			    // WebSphereNode, counts as a failed test and lets the next test run.
			    logger.error(e.toString(),e);
			    notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
		// The first passing test wins; later tests are reached only when primarySAP could not
		// prove similarity.
		if (!notSimilar) return true;

        // Reset before the cell test. The name test after it reuses the same flag without a reset,
        // so cell and name act as a single combined test.
        notSimilar = false;
        logger.debug("attribute name: cell");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// As with primarySAP, an unset cell on either side leaves a null and fails the
				// test without reaching the similarity call.
				if ( ((WebSphereNode)this.getOriginalObject()).hasCell() )
				{
	 				left =  ((WebSphereNode)this.getOriginalObject()).getCell();
	   				logger.debug("left="+left);
				}
				if ( ((WebSphereNode)obj.getOriginalObject()).hasCell() )
				{
	 				right =  ((WebSphereNode)obj.getOriginalObject()).getCell();
	   				logger.debug("right="+right);
				}
   				if ((left != null && right != null))
   				{
					// Cells are matched with WebSphereCellCompare.similarObject rather than
					// equals, so two distinct cell objects can still count as the same cell.
					WebSphereCellCompare cmp = new WebSphereCellCompare(((WebSphereNode)this.getOriginalObject()).getCell());
					if (! (cmp.similarObject(new WebSphereCellCompare(((WebSphereNode)obj.getOriginalObject()).getCell())))) notSimilar = true;
   				}
   				else
   				{
  					notSimilar = true;
   				}
			}
			catch(Exception e)
			{
			    // An exception while reading or comparing cells fails the combined cell-and-name
			    // test; the managedSystemName test still runs.
			    logger.error(e.toString(),e);
			    notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);}
        // Runs only when the cell test left notSimilar false, so a node passes here only when both
        // cells are similar and both names are equal; a missing or dissimilar cell skips the name
        // check entirely.
        logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A node with no name fails the combined test even when its cell matched.
				if ( ((WebSphereNode)this.getOriginalObject()).hasName() )
				{
	   				left =  ((WebSphereNode)this.getOriginalObject()).getName();
	   				logger.debug("left="+left);
				}
				if ( ((WebSphereNode)obj.getOriginalObject()).hasName() )
				{
	   				right =  ((WebSphereNode)obj.getOriginalObject()).getName();
	   				logger.debug("right="+right);
				}
   				if ((left != null && right != null))
   				{
	 				// Names are compared with equals on the left value, which is non-null here, so
	 				// two names of the same text match even if they are distinct objects.
	 				if (!(left.equals(right)) ) notSimilar = true;
   				}
   				else
   				{
  					notSimilar = true;
   				}
			}
			catch(Exception e)
			{
			    logger.error(e.toString(),e);
			    notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
		// Example: similar cells with names "n1" and "n1" return true here; names "n1" and "n2"
		// fall through to the managedSystemName test.
		if (!notSimilar) return true;

        // Third test: both managedSystemName values must be present and equal under equals.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if ( ((WebSphereNode)this.getOriginalObject()).hasManagedSystemName() )
				{
	   				left =  ((WebSphereNode)this.getOriginalObject()).getManagedSystemName();
	   				logger.debug("left="+left);
				}
				if ( ((WebSphereNode)obj.getOriginalObject()).hasManagedSystemName() )
				{
	   				right =  ((WebSphereNode)obj.getOriginalObject()).getManagedSystemName();
	   				logger.debug("right="+right);
				}
   				// A managedSystemName set on only one side fails this test, as does one that is
   				// unset on both sides.
   				if ((left != null && right != null))
   				{
	 				if (!(left.equals(right)) ) notSimilar = true;
   				}
   				else
   				{
  					notSimilar = true;
   				}
			}
			catch(Exception e)
			{
			    logger.error(e.toString(),e);
			    notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
		// Equal managed system names are enough on their own, whatever cell, name or primarySAP
		// show.
		if (!notSimilar) return true;

        // Fourth and last test: both openId values must be present and equal under equals.
        notSimilar = false;
        logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if ( ((WebSphereNode)this.getOriginalObject()).hasOpenId() )
				{
	   				left =  ((WebSphereNode)this.getOriginalObject()).getOpenId();
	   				logger.debug("left="+left);
				}
				if ( ((WebSphereNode)obj.getOriginalObject()).hasOpenId() )
				{
	   				right =  ((WebSphereNode)obj.getOriginalObject()).getOpenId();
	   				logger.debug("right="+right);
				}
   				if ((left != null && right != null))
   				{
	 				if (!(left.equals(right)) ) notSimilar = true;
   				}
   				else
   				{
  					notSimilar = true;
   				}
			}
			catch(Exception e)
			{
			    logger.error(e.toString(),e);
			    notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
		// Reaching the end means all four tests failed, so the two nodes are treated as different
		// elements when arrays are paired.
		if (!notSimilar) return true;
		return false;
	}

	/**
	 * Compares the cell attribute of this node with that of obj and records differences in results
	 * under the key "cell". A value set on one side only is recorded with null on the other side;
	 * unset on both sides adds nothing. When both are set and not the same object, a compare class
	 * chosen from both run-time interfaces deep-compares them, and an empty deep result with
	 * differing types leads to the subclass checks in the switch. Exceptions are logged and
	 * swallowed.
	 */
	void compareAttribute_cell(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  // The has-checks keep an unset attribute as null, so the three-way branch below can
			  // tell a missing value from a present one.
			  if ( ((WebSphereNode)this.getOriginalObject()).hasCell() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getCell();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasCell() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getCell();
			  		logger.debug("right="+right);
			  }
			  // A right-only value is recorded as an ObjectCompareResults holding null on the left
			  // and the value on the right.
			  if (left == null && right != null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = cell");
				  ObjectCompareResults myResults = new ObjectCompareResults(null, right);
				  results.addNestedResults("cell", myResults);
			  }
			  else if (left != null && right == null)
			  {
				  // The mirror case: a left-only value is recorded with null on the right.
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = cell");
				  ObjectCompareResults myResults = new ObjectCompareResults(left, null);
				  results.addNestedResults("cell", myResults);
			  }
			  else if (! (left == null && right == null) )
			  {
				  // isSameObject true means there is nothing to record. Otherwise the two cells
				  // differ in content, in type, or both, and a deeper compare is needed.
				  if( !( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) )
				  {
					  // getModelObjectInterface gives the model interface each value implements;
					  // these interfaces drive both the choice of compare class and the
					  // type-difference checks below.
					  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					  // Only the first key of the returned map is read: the key is the case code
					  // and its value the compare class name. The codes handled below, as their
					  // log messages name them, are 1 same type, 2 left is the supertype, 3 right
					  // is the supertype, 4 sibling types, 5 null, and 6 unsupported relation.
					  Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell");
				  	  Set keys = compareClassInfo.keySet();
					  Iterator iter = keys.iterator();
					  Integer compareCase = (Integer)iter.next();
					  String compareClassName =  (String)compareClassInfo.get(compareCase);
					  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					  // Both sides get an instance of the same compare class, created through its
					  // no-argument constructor and then given its model object. The refMap is
					  // passed on so that nested compares share the same record of compared pairs.
					  ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					  compareLeft.setOriginalObject(((ModelObject)left));
					  ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					  compareRight.setOriginalObject(((ModelObject)right));
					  logger.debug("leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					  logger.debug("****** calling compareObject for attribute cell");
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  // A non-empty result is nested under "cell" as is. An empty one may still
					  // hide a difference when the two values have different types, which the
					  // switch below checks.
					  if (!r.isEmpty())
					  {
						  results.addNestedResults("cell", r);
					  }
					  else
					  {
						  //no diff at the common class level; check the subclass attributes
						  String leftCompareClassName = null;
						  String rightCompareClassName = null;
						  boolean diff = false;
						  // Each case decides whether the value whose type is the subtype carries
						  // attributes beyond the common type. If hasNotNullAttr finds any set
						  // attribute, the type difference is added to r as an "Object Class Type"
						  // entry holding the left and right interface names, and r is nested
						  // under "cell".
						  switch(compareCase.intValue())
						  {
							  // Same type and an empty compare result: the two cells are recorded
							  // as having no difference.
							  case 1:
								  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								  break;
							  // The left type is the supertype, so only the right value can carry
							  // extra attributes. It is first checked with the compare class
							  // belonging to its own interface.
							  case 2:
								  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								  compareRight.setOriginalObject(((ModelObject)right));
								  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("cell", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  // When the right value's own compare class finds nothing
									  // set, the loop walks up from the right interface through
									  // its superinterfaces toward the left interface. Each
									  // intermediate interface that is still a subtype of the left
									  // one gets its compare class rerun on the right value, and
									  // the walk stops at the first one that reports a set
									  // attribute, at the left interface itself, or when no
									  // superinterface is a subtype.
									  Class sClass = rightActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(leftActualClass.getName());
									  // Example: left Base, right Leaf, where Leaf extends Mid and
									  // Mid extends Base. sClass starts as Leaf, whose interfaces
									  // are [Mid]; Mid is not Base by name, becomes sClass, and
									  // Base is assignable from Mid, so Mid's compare class checks
									  // the right value. If that finds nothing, the for loop ends,
									  // and the next pass starts from Mid, whose interfaces are
									  // [Base]; the names match, a warning is logged and the walk
									  // stops with nothing recorded.
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  // Reaching the left interface by name means no
	        								  // intermediate type produced a set attribute, so the
	        								  // walk ends here after logging a warning.
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  // sClass moves to this superinterface before the
	        								  // subtype test, so when the for loop runs to
	        								  // completion the next while pass continues from the
	        								  // last interface visited.
	        								  sClass = supers[i];
	        								  // Only interfaces that are still subtypes of the
	        								  // left type are checked. isAssignableFrom is also
	        								  // true for the left interface itself, but that
	        								  // interface is caught by the name test above first.
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      // The compare class for the intermediate interface
	        								      // is looked up by interface name and rerun on the
	        								      // right value, so only the attributes known at that
	        								      // level are checked.
	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    							    	      compareRight.setOriginalObject(((ModelObject)right));
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  // A final superinterface that is not a subtype of
	        									  // the left type ends the walk with a warning; an
	        									  // earlier one that is not a subtype is just passed
	        									  // over.
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  // diff can only turn true in the subtype branch;
	        								  // once it does, the difference is recorded and both
	        								  // loops stop.
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("cell", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // The mirror of case 2 with the sides swapped: the right type is the
							  // supertype, so the left value is checked with its own compare class
							  // and, if nothing is set, the walk runs up from the left interface
							  // toward the right one.
							  case 3:
								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("cell", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  // The upward walk here starts from the left interface, and
									  // rootCls is now the right interface that ends it.
									  Class sClass = leftActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(rightActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												  compareLeft.setOriginalObject(((ModelObject)left));
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("cell", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // Sibling types: neither is a subtype of the other, so each side is
							  // checked with the compare class of its own interface, left first.
							  // The type difference is recorded if either side has a set
							  // attribute, and a warning is logged if neither does. Example: a
							  // left value of TypeA with a set attribute against a right value of
							  // TypeB gives "Object Class Type" = (TypeA name, TypeB name) inside
							  // r under "cell".
							  case 4:
								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("cell", r);
								  }
								  else
								  {
									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									  compareRight.setOriginalObject(((ModelObject)right));
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff)
									  {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("cell", r);
									  }
									  else
									  {
										  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									  }
								  }
								  break;
							  // Null values never reach this switch, because the branches above
							  // handle them, so this case only logs a warning.
							  case 5:
							  //null should have been handled above.
								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  break;
							  // An unsupported type relation is logged and nothing is recorded.
							  case 6:
								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							  break;
							  default:
							  break;
						  }
					  }
				  }
			  }
			}//end try
			catch(Exception e)
			{
	  			// Any failure, such as ClassNotFoundException for a compare class name or a
	  			// ClassCastException, is logged and ends only this attribute's comparison;
	  			// compareObject still runs the remaining attribute methods.
	  			logger.error(e.toString(), e);
			}
	}

	/**
	 * Compares the configContents arrays, whose elements are LogicalContent, and nests an
	 * ArrayCompareResults under "configContents" when it is non-empty. Null and empty arrays are
	 * treated alike. If only one side has elements, each of them becomes a left-only or right-only
	 * entry. If both do, same elements are dropped, similar elements are deep-compared with any
	 * difference put in the match list, and unpaired elements end up left-only or right-only. The
	 * elapsed time is logged at the end.
	 */
	void compareAttribute_configContents(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the debug timing log at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading is logged and leaves any array not yet read as null, so the
		// comparison below treats that side as empty.
		try
		{
		    if ( ((WebSphereNode)this.getOriginalObject()).hasConfigContents())
		    {
				leftArray = ((WebSphereNode)this.getOriginalObject()).getConfigContents();
		    }
		    if ( ((WebSphereNode)obj.getOriginalObject()).hasConfigContents())
		    {
				rightArray = ((WebSphereNode)obj.getOriginalObject()).getConfigContents();
		    }

		}
		catch(Exception e)
		{
				logger.error(e.toString(), e);
		}

		try
		{
			// Scratch compare objects, reassigned for every element below.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			//different array
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length !=0 ) )
			{
				//everything in left side is missing
				if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0 ) )
				{
					// The left side is null or empty while the right side has elements, so every
					// right element is reported as present only on the right. Example: left null
					// and right [c1, c2] give two right-only entries in array order.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						// Each element is cast to LogicalContent; an element of another type
						// throws, which aborts the whole array comparison, but whatever arrayCmp
						// already holds is still nested after the catch.
						compareRight = new LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configContents, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
				//everything in right side is missing
				else if ( ( leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ) )
				{
					// The mirror case: the right side is null or empty, so every left element is
					// reported left-only.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configContents, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				else //both sides have elements
				{
			        // Both arrays are non-null and non-empty here, because the earlier branches
			        // took every other case in which at least one side has elements.
			        logger.debug("configContents(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Elements are paired through these lists, which shrink as pairs are removed;
					// whatever remains in rightList at the end is reported right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Iterating the left list from the end means removing the current element
					// never shifts an index still to be visited. Example: left [A, B, C], right
					// [B2, D], where B2 is the same object as B and D is similar to nothing. C is
					// tried against D and B2, matches neither and is reported left-only; B matches
					// B2 and both are removed; A is tried against D only and is reported
					// left-only; D stays and is reported right-only.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						// Set once this left element is paired; an unpaired element is reported
						// left-only after the inner loop.
						boolean matchFound = false;
						Object left = leftList.get(li);
		        		// Computed once per left element and reused for every right candidate.
		        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
		    				// An identical pair carries no difference, so both elements leave the
		    				// lists and nothing is recorded.
		    				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    				{
		    					//found match for same conent
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				else //check if there is a match for similar object
		    				{
		    					logger.trace("(configContentssame object NOT found.");
		    					// find out subclass compare obj class type
		        	       	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						        // A compare class is chosen for this candidate pair as for single
						        // values, with LogicalContent as the base interface; only the
						        // first key of the map is read.
						        Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
	        				  	Set keys = compareClassInfo.keySet();
	        					Iterator iter = keys.iterator();
	        					Integer compareCase = (Integer)iter.next();
	        					String compareClassName =  (String)compareClassInfo.get(compareCase) ;
	            				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	        					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                	        compareLeft.setOriginalObject(((ModelObject)left));
	    					    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    					    compareRight.setOriginalObject(((ModelObject)right));
           	                    logger.debug("(configContents leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
           	                    // similarObject on the chosen compare class decides pairing. A
           	                    // candidate that is not similar is skipped and the next right
           	                    // element is tried, so a left element pairs with the first similar
           	                    // right element found scanning from the end.
           	                    if (!(compareLeft.similarObject(compareRight)))
           	                    {
           	                 	   continue;
           	                    }
           	                    //found similar object, call deep compare on it.
	       	        		    logger.debug("****** calling compareObject for attribute configContents");
		 			            // Deep compare of a similar pair; a non-empty result goes into the
		 			            // match list of arrayCmp.
		 			            ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		 			            if ( !(r.isEmpty()) )
		 						{
		     				            arrayCmp.addNestedResultsMatch(r);
		 						}
		 			            else
		 						{
		 							// An empty deep result leads to the same type-difference
		 							// checks as compareAttribute_cell, except that a found
		 							// difference goes into the match list instead of under an
		 							// attribute key.
		 							boolean diff = false;
		 				            String leftCompareClassName = null;
		 				            String rightCompareClassName = null;
		 						    switch(compareCase.intValue())
		 				            {
		 					            case 1:
		         							  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		       					              break;
		       					        case 2:
		 							  		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 					  	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 							  		  compareRight.setOriginalObject(((ModelObject)right));
		 							  	      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		           							  if (diff)
		           							  {
		           	    						  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                  arrayCmp.addNestedResultsMatch(r);
		           						      }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           						    	  Class sClass = rightActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(leftActualClass.getName());
		           								  // The same upward walk over superinterfaces as for
		           								  // cell, recording into the match list when an
		           								  // intermediate compare class finds a set attribute
		           								  // on the right element.
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	    							    	      compareRight.setOriginalObject(((ModelObject)right));
		 												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
		 	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                          arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }
		         							  break;
		        							  case 3:
		         								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           								  Class sClass = leftActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(rightActualClass.getName());
		           								  // The mirrored walk from the left element's
		           								  // interface toward the right one, as in case 3 for
		           								  // cell.
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		 												  compareLeft.setOriginalObject(((ModelObject)left));
		 												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
  		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		              			                      arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }

		         							  break;
		        							  case 4:
		        								  // Sibling element types: the left element is checked
		        								  // first and the right one only if the left shows
		        								  // nothing set.
		        								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  {
		 	        									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 	     										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	     										  compareRight.setOriginalObject(((ModelObject)right));
		 	     										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	     										  if (diff)
		 	     										  {
		    	           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     							                  arrayCmp.addNestedResultsMatch(r);
		 	     										  }
		 	     										  else
		 	     										  {
		 	     											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	     										  }
		           							  }
		         							  break;
		        							  case 5:
		        							  //null should have been handled above.
		        								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							  break;
		        							  case 6:
		        								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							  break;
		        							  default:
		        							  break;
		 					             }//end switch
		 						}//end else-if
								// Reached for every similar pair, whatever the switch found: both
								// elements leave the lists so neither is reported as missing
								// later.
								logger.debug("(configContentssimilar object found.  shrinking list.");
	        	    			logger.debug("removing left: "+left);
	            				leftList.remove(left);
	            				logger.debug("removing right: "+right);
	            				rightList.remove(right);
		            			matchFound = true;

	            			    // Stops scanning right candidates; the outer loop moves on to the
	            			    // next left element.
	            			    break;
		    				}//end else -- similar object comparison.

	    				}//end inner for
		    			//inner for loop falls through -- means, nothing found right.
		    			if (!matchFound)
		    			{
	    				    // No same or similar right element was found, so this left element is
	    				    // reported as present only on the left.
	    				    compareLeft = new LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)left);
	    				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configContents, right missing");
	    				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
		    			}
	    			}//end left for loop - match check

					logger.debug("(configContents) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements that no pairing removed are reported right-only, scanning
					// from the end.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
				    	compareRight = new LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent) rightList.get(ri));
					    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configContents, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}//end matching by content/similar object.
			}//end else different array object
			/***********************************************************/
			/** done with the match, extra would be fall into diff ****/
			/***********************************************************/
		}
	    catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// arrayCmp is nested only if some element difference was found, including partial results
		// from a comparison cut short by an exception.
		if (!arrayCmp.isEmpty())
		{
		    results.addNestedResults("configContents", arrayCmp);
		}
		// The timing covers reading, pairing and deep compares of this attribute.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for configContents"+"(com.seldelor.comparison.topology.core.LogicalContentCompare) exec time: "+(endtime-starttime));
    }

	/**
	 * The same single-value comparison as compareAttribute_cell applied to configFile, with
	 * ConfigFile as the base interface for choosing the compare class and results nested under
	 * "configFile".
	 */
	void compareAttribute_configFile(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  // An unset configFile on this node stays null and counts as missing in the branches
			  // below.
			  if ( ((WebSphereNode)this.getOriginalObject()).hasConfigFile() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getConfigFile();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasConfigFile() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getConfigFile();
			  		logger.debug("right="+right);
			  }
			  // A config file present only on the right is recorded with null on the left; the
			  // reverse case follows.
			  if (left == null && right != null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configFile");
				  ObjectCompareResults myResults = new ObjectCompareResults(null, right);
				  results.addNestedResults("configFile", myResults);
			  }
			  else if (left != null && right == null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = configFile");
				  ObjectCompareResults myResults = new ObjectCompareResults(left, null);
				  results.addNestedResults("configFile", myResults);
			  }
			  else if (! (left == null && right == null) )
			  {
				  // Identical config files need nothing recorded; anything else goes through a
				  // compare class chosen from both interfaces.
				  if( !( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) )
				  {
					  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					  // ConfigFile is the base interface passed for choosing the compare class;
					  // the first map key again gives the case code used in the switch.
					  Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
				  	  Set keys = compareClassInfo.keySet();
					  Iterator iter = keys.iterator();
					  Integer compareCase = (Integer)iter.next();
					  String compareClassName =  (String)compareClassInfo.get(compareCase);
					  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					  ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					  compareLeft.setOriginalObject(((ModelObject)left));
					  ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					  compareRight.setOriginalObject(((ModelObject)right));
					  logger.debug("leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					  logger.debug("****** calling compareObject for attribute configFile");
					  // The deep compare shares refMap with the outer comparison; a non-empty
					  // result is nested under "configFile" directly.
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  if (!r.isEmpty())
					  {
						  results.addNestedResults("configFile", r);
					  }
					  else
					  {
						  //no diff at the common class level; check the subclass attributes
						  String leftCompareClassName = null;
						  String rightCompareClassName = null;
						  boolean diff = false;
						  // Reached only when the deep compare found nothing, so any recorded
						  // difference here is a type difference backed by a set subclass
						  // attribute.
						  switch(compareCase.intValue())
						  {
							  case 1:
								  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								  break;
							  // The left file type is the supertype, so the right file is checked
							  // with the compare class of its own interface.
							  case 2:
								  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								  compareRight.setOriginalObject(((ModelObject)right));
								  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("configFile", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  // If the right file's own compare class finds nothing set,
									  // its superinterfaces are walked toward the left interface,
									  // as described for cell.
									  Class sClass = rightActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(leftActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    							    	      compareRight.setOriginalObject(((ModelObject)right));
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("configFile", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // The right file type is the supertype, so the left file is checked
							  // first and walked upward if nothing is set.
							  case 3:
								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("configFile", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  Class sClass = leftActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(rightActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												  compareLeft.setOriginalObject(((ModelObject)left));
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("configFile", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // Sibling file types: each side is checked with its own compare
							  // class, and the type difference is recorded if either has a set
							  // attribute.
							  case 4:
								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("configFile", r);
								  }
								  else
								  {
									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									  compareRight.setOriginalObject(((ModelObject)right));
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff)
									  {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("configFile", r);
									  }
									  else
									  {
										  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									  }
								  }
								  break;
							  // Null values are handled by the branches above, so this case only
							  // warns.
							  case 5:
							  //null should have been handled above.
								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  break;
							  case 6:
								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							  break;
							  default:
							  break;
						  }
					  }
				  }
			  }
			}//end try
			catch(Exception e)
			{
	  			// Failures are logged and end only the configFile comparison.
	  			logger.error(e.toString(), e);
			}
	}
	/**
	 * Compares consoleContextPath as a plain value. Unset on both sides adds nothing; unset on one
	 * side adds a PrimitiveCompareResults with null on that side; two values that differ under
	 * equals add both. Example: "/admin" against "/console" records ("/admin", "/console").
	 */
	void compareAttribute_consoleContextPath(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  // Unset stays null, which the branch below treats as missing.
			  if ( ((WebSphereNode)this.getOriginalObject()).hasConsoleContextPath() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getConsoleContextPath();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasConsoleContextPath() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getConsoleContextPath();
			  		logger.debug("right="+right);
			  }
			  // Both null: nothing to record.
			  if (!( left == null && right == null ))
			  {
				  // A missing left value is recorded without a debug log, unlike the
				  // differing-value branch below.
				  if (left == null)
				  {
				      PrimitiveCompareResults myResults = new PrimitiveCompareResults(null, right);
				      results.addNestedResults("consoleContextPath", myResults);
			      }
				  else if (right == null)
				  {
					  // A value present only on the left is recorded with null on the right.
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, null);
					  results.addNestedResults("consoleContextPath", myResults);
				  }
				  else if (!left.equals(right))
				  {
					  // Both present: equals on the left value decides, and only a difference is
					  // recorded.
					  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = consoleContextPath");
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, right);
					  results.addNestedResults("consoleContextPath", myResults);
				  }
			  }
		   }
		   catch(Exception e)
		   {
		         // Failures, such as obj not wrapping a WebSphereNode, are logged and leave
		         // results unchanged for this attribute.
		         logger.error(e.toString(), e);
		   }
	}
	/**
	 * The same plain-value comparison as consoleContextPath, applied to discoveryProtocol and
	 * recorded under "discoveryProtocol".
	 */
	void compareAttribute_discoveryProtocol(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  if ( ((WebSphereNode)this.getOriginalObject()).hasDiscoveryProtocol() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getDiscoveryProtocol();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasDiscoveryProtocol() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getDiscoveryProtocol();
			  		logger.debug("right="+right);
			  }
			  // No entry is added when neither node has a discovery protocol, or when both values
			  // are equal under equals.
			  if (!( left == null && right == null ))
			  {
				  if (left == null)
				  {
				      PrimitiveCompareResults myResults = new PrimitiveCompareResults(null, right);
				      results.addNestedResults("discoveryProtocol", myResults);
			      }
				  else if (right == null)
				  {
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, null);
					  results.addNestedResults("discoveryProtocol", myResults);
				  }
				  else if (!left.equals(right))
				  {
					  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = discoveryProtocol");
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, right);
					  results.addNestedResults("discoveryProtocol", myResults);
				  }
			  }
		   }
		   catch(Exception e)
		   {
		         // Exceptions end only this attribute's comparison.
		         logger.error(e.toString(), e);
		   }
	}

	/**
	 * Array comparison of libraries, whose elements are WebSphereSharedLibrary and are wrapped in
	 * WebSphereSharedLibraryCompare for one-sided entries. The pairing steps match
	 * compareAttribute_configContents, and the result is nested under "libraries" when non-empty.
	 */
	void compareAttribute_libraries(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start of the timing reported in the debug log at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failing getter leaves the side not yet read as null, so it is compared as empty.
		try
		{
		    if ( ((WebSphereNode)this.getOriginalObject()).hasLibraries())
		    {
				leftArray = ((WebSphereNode)this.getOriginalObject()).getLibraries();
		    }
		    if ( ((WebSphereNode)obj.getOriginalObject()).hasLibraries())
		    {
				rightArray = ((WebSphereNode)obj.getOriginalObject()).getLibraries();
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
			//different array
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length !=0 ) )
			{
				//everything in left side is missing
				if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0 ) )
				{
					// Only the right node has libraries: each one becomes a right-only entry.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						// Each element must be a WebSphereSharedLibrary; any other element throws
						// and ends the whole libraries comparison.
						compareRight = new WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = libraries, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
				//everything in right side is missing
				else if ( ( leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ) )
				{
					// Only the left node has libraries: each one becomes a left-only entry.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = libraries, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				else //both sides have elements
				{
			        // Both arrays are non-null and non-empty here.
			        logger.debug("libraries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The lists shrink as libraries are paired; the leftovers become one-sided
					// entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// The backward scan keeps the remaining indices valid after removals.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
		        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
		    				// Identical libraries are dropped from both lists with no entry
		    				// recorded.
		    				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    				{
		    					//found match for same conent
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				else //check if there is a match for similar object
		    				{
		    					logger.trace("(librariessame object NOT found.");
		    					// find out subclass compare obj class type
		        	       	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						        // WebSphereSharedLibrary is the base interface for choosing the
						        // compare class of a candidate pair.
						        Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
	        				  	Set keys = compareClassInfo.keySet();
	        					Iterator iter = keys.iterator();
	        					Integer compareCase = (Integer)iter.next();
	        					String compareClassName =  (String)compareClassInfo.get(compareCase) ;
	            				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	        					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                	        compareLeft.setOriginalObject(((ModelObject)left));
	    					    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    					    compareRight.setOriginalObject(((ModelObject)right));
           	                    logger.debug("(libraries leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
           	                    // Libraries that are not similar are not paired; the scan moves to
           	                    // the next right candidate.
           	                    if (!(compareLeft.similarObject(compareRight)))
           	                    {
           	                 	   continue;
           	                    }
           	                    //found similar object, call deep compare on it.
	       	        		    logger.debug("****** calling compareObject for attribute libraries");
		 			            // A similar pair is deep-compared, and any difference goes into
		 			            // the match list of arrayCmp.
		 			            ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		 			            if ( !(r.isEmpty()) )
		 						{
		     				            arrayCmp.addNestedResultsMatch(r);
		 						}
		 			            else
		 						{
		 							// An empty deep result leads to the type-difference checks,
		 							// which report into the match list.
		 							boolean diff = false;
		 				            String leftCompareClassName = null;
		 				            String rightCompareClassName = null;
		 						    // Case codes as in compareAttribute_cell: 1 same type, 2 left
		 						    // supertype, 3 right supertype, 4 siblings, 5 null, 6
		 						    // unsupported.
		 						    switch(compareCase.intValue())
		 				            {
		 					            case 1:
		         							  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		       					              break;
		       					        case 2:
		 							  		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 					  	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 							  		  compareRight.setOriginalObject(((ModelObject)right));
		 							  	      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		           							  if (diff)
		           							  {
		           	    						  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                  arrayCmp.addNestedResultsMatch(r);
		           						      }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           						    	  // Upward walk from the right library's interface
		           						    	  // toward the left one, as described for cell.
		           						    	  Class sClass = rightActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(leftActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	    							    	      compareRight.setOriginalObject(((ModelObject)right));
		 												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
		 	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                          arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }
		         							  break;
		        							  case 3:
		         								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           								  // Upward walk from the left library's interface
		           								  // toward the right one.
		           								  Class sClass = leftActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(rightActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		 												  compareLeft.setOriginalObject(((ModelObject)left));
		 												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
  		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		              			                      arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }

		         							  break;
		        							  // Sibling library types: left checked first, then
		        							  // right, with a warning when neither has a set
		        							  // attribute.
		        							  case 4:
		        								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  {
		 	        									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 	     										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	     										  compareRight.setOriginalObject(((ModelObject)right));
		 	     										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	     										  if (diff)
		 	     										  {
		    	           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     							                  arrayCmp.addNestedResultsMatch(r);
		 	     										  }
		 	     										  else
		 	     										  {
		 	     											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	     										  }
		           							  }
		         							  break;
		        							  case 5:
		        							  //null should have been handled above.
		        								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							  break;
		        							  case 6:
		        								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							  break;
		        							  default:
		        							  break;
		 					             }//end switch
		 						}//end else-if
								// Every similar pair leaves both lists whatever the checks found,
								// so it is never also reported as missing.
								logger.debug("(librariessimilar object found.  shrinking list.");
	        	    			logger.debug("removing left: "+left);
	            				leftList.remove(left);
	            				logger.debug("removing right: "+right);
	            				rightList.remove(right);
		            			matchFound = true;

	            			    // One pairing per left library; the remaining right candidates are
	            			    // not scanned.
	            			    break;
		    				}//end else -- similar object comparison.

	    				}//end inner for
		    			//inner for loop falls through -- means, nothing found right.
		    			if (!matchFound)
		    			{
	    				    // A library left without any same or similar partner is reported
	    				    // left-only.
	    				    compareLeft = new WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)left);
	    				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = libraries, right missing");
	    				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
		    			}
	    			}//end left for loop - match check

					// The sizes logged here are the libraries still unpaired.
					logger.debug("(libraries) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Remaining right libraries had no left partner and are reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
				    	compareRight = new WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary) rightList.get(ri));
					    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = libraries, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}//end matching by content/similar object.
			}//end else different array object
			/***********************************************************/
			/** done with the match, extra would be fall into diff ****/
			/***********************************************************/
		}
	    catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The libraries entry is added only when some difference was found.
		if (!arrayCmp.isEmpty())
		{
		    results.addNestedResults("libraries", arrayCmp);
		}
		// Elapsed time for the whole libraries comparison, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for libraries"+"(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare) exec time: "+(endtime-starttime));
    }
	/**
	 * The same single-value comparison as compareAttribute_cell applied to nodeAgent, with
	 * WebSphereNodeAgent as the base interface for choosing the compare class and results nested
	 * under "nodeAgent".
	 */
	void compareAttribute_nodeAgent(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  // An unset node agent stays null and is treated as missing.
			  if ( ((WebSphereNode)this.getOriginalObject()).hasNodeAgent() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getNodeAgent();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasNodeAgent() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getNodeAgent();
			  		logger.debug("right="+right);
			  }
			  // A node agent present only on the right is recorded with null on the left.
			  if (left == null && right != null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = nodeAgent");
				  ObjectCompareResults myResults = new ObjectCompareResults(null, right);
				  results.addNestedResults("nodeAgent", myResults);
			  }
			  else if (left != null && right == null)
			  {
				  // A node agent present only on the left is recorded with null on the right.
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = nodeAgent");
				  ObjectCompareResults myResults = new ObjectCompareResults(left, null);
				  results.addNestedResults("nodeAgent", myResults);
			  }
			  else if (! (left == null && right == null) )
			  {
				  // Identical node agents need nothing recorded; otherwise a compare class is
				  // chosen for the pair.
				  if( !( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) )
				  {
					  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					  // WebSphereNodeAgent is passed as the base interface, and the first map key
					  // gives the case code.
					  Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent");
				  	  Set keys = compareClassInfo.keySet();
					  Iterator iter = keys.iterator();
					  Integer compareCase = (Integer)iter.next();
					  String compareClassName =  (String)compareClassInfo.get(compareCase);
					  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					  ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					  compareLeft.setOriginalObject(((ModelObject)left));
					  ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					  compareRight.setOriginalObject(((ModelObject)right));
					  logger.debug("leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					  logger.debug("****** calling compareObject for attribute nodeAgent");
					  // Deep compare of the two agents; a non-empty result is nested under
					  // "nodeAgent".
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  if (!r.isEmpty())
					  {
						  results.addNestedResults("nodeAgent", r);
					  }
					  else
					  {
						  //no diff at the common class level; check the subclass attributes
						  String leftCompareClassName = null;
						  String rightCompareClassName = null;
						  boolean diff = false;
						  // An empty deep result with differing agent types is examined per case,
						  // as for cell.
						  switch(compareCase.intValue())
						  {
							  case 1:
								  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								  break;
							  // The left agent type is the supertype: the right agent is checked
							  // with the compare class of its own interface, then up its
							  // superinterfaces.
							  case 2:
								  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								  compareRight.setOriginalObject(((ModelObject)right));
								  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("nodeAgent", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  Class sClass = rightActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(leftActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    							    	      compareRight.setOriginalObject(((ModelObject)right));
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("nodeAgent", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // The right agent type is the supertype: the left agent is checked,
							  // then up its superinterfaces toward the right interface.
							  case 3:
								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("nodeAgent", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  Class sClass = leftActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(rightActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												  compareLeft.setOriginalObject(((ModelObject)left));
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("nodeAgent", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }

								  break;
							  // Sibling agent types: each side is checked with its own compare
							  // class, left first.
							  case 4:
								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("nodeAgent", r);
								  }
								  else
								  {
									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									  compareRight.setOriginalObject(((ModelObject)right));
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff)
									  {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("nodeAgent", r);
									  }
									  else
									  {
										  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									  }
								  }
								  break;
							  case 5:
							  //null should have been handled above.
								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  break;
							  case 6:
								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							  break;
							  default:
							  break;
						  }
					  }
				  }
			  }
			}//end try
			catch(Exception e)
			{
	  			// Exceptions are logged and end only the nodeAgent comparison.
	  			logger.error(e.toString(), e);
			}
	}
	/**
	 * The same single-value comparison as compareAttribute_cell applied to primarySAP, with
	 * BindAddress as the base interface and results nested under "primarySAP". similarObject uses
	 * the same attribute as its first identity test, so two paired nodes may still show primarySAP
	 * differences here.
	 */
	void compareAttribute_primarySAP(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  // An unset primarySAP stays null and is treated as missing.
			  if ( ((WebSphereNode)this.getOriginalObject()).hasPrimarySAP() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getPrimarySAP();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasPrimarySAP() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getPrimarySAP();
			  		logger.debug("right="+right);
			  }
			  // An address present on only one side is recorded with null on the other side.
			  if (left == null && right != null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = primarySAP");
				  ObjectCompareResults myResults = new ObjectCompareResults(null, right);
				  results.addNestedResults("primarySAP", myResults);
			  }
			  else if (left != null && right == null)
			  {
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = primarySAP");
				  ObjectCompareResults myResults = new ObjectCompareResults(left, null);
				  results.addNestedResults("primarySAP", myResults);
			  }
			  else if (! (left == null && right == null) )
			  {
				  // Identical addresses need nothing recorded.
				  if( !( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) )
				  {
					  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					  // BindAddress is the base interface for choosing the compare class of the
					  // two addresses.
					  Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
				  	  Set keys = compareClassInfo.keySet();
					  Iterator iter = keys.iterator();
					  Integer compareCase = (Integer)iter.next();
					  String compareClassName =  (String)compareClassInfo.get(compareCase);
					  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					  ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					  compareLeft.setOriginalObject(((ModelObject)left));
					  ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					  compareRight.setOriginalObject(((ModelObject)right));
					  logger.debug("leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					  logger.debug("****** calling compareObject for attribute primarySAP");
					  // Deep compare of the two addresses; a non-empty result is nested under
					  // "primarySAP".
					  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					  if (!r.isEmpty())
					  {
						  results.addNestedResults("primarySAP", r);
					  }
					  else
					  {
						  //no diff at the common class level; check the subclass attributes
						  String leftCompareClassName = null;
						  String rightCompareClassName = null;
						  boolean diff = false;
						  // An empty deep result is examined per case code for a type difference
						  // backed by set subclass attributes.
						  switch(compareCase.intValue())
						  {
							  case 1:
								  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								  break;
							  // The left address type is the supertype, so the right address is
							  // checked and, if nothing is set, walked up its superinterfaces.
							  case 2:
								  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								  compareRight.setOriginalObject(((ModelObject)right));
								  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("primarySAP", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  // Upward walk from the right address interface toward the
									  // left one, as described for cell.
									  Class sClass = rightActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(leftActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    							    	      compareRight.setOriginalObject(((ModelObject)right));
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("primarySAP", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // The right address type is the supertype, so the left address is
							  // checked first.
							  case 3:
								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("primarySAP", r);
								  }
								  else
								  //go deeper to check if there is indeed not null attr in subclass
								  {
									  Class sClass = leftActualClass;
									  logger.trace("sClass name: "+sClass.getName());
									  boolean ctd = true;
									  Class rootCls = Class.forName(rightActualClass.getName());
									  while (ctd)
									  {
	    							      Class[] supers = sClass.getInterfaces();
	    							      for (int i=0; i<supers.length; i++)
	    							      {
	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
	        								  if (supers[i].getName().equals(rootCls.getName()))
	        								  {
	        									  //we should never end up here.
	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        									  ctd = false;
	        									  break;
	        								  }
	        								  sClass = supers[i];
	        								  if (rootCls.isAssignableFrom(sClass))//compatible
	        								  {
	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												  compareLeft.setOriginalObject(((ModelObject)left));
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        								  }
	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
	        								  {
	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	        									  ctd = false;
	        									  break;
	        								  }
	        								  if (diff)
	        								  {
	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											      results.addNestedResults("primarySAP", r);
	        									  ctd = false;
	        									  break;
	        								  }
	    							      }
									  }
								  }
								  break;
							  // Sibling address types: each side is checked with its own compare
							  // class.
							  case 4:
								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								  compareLeft.setOriginalObject(((ModelObject)left));
								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  if (diff)
								  {
									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									  results.addNestedResults("primarySAP", r);
								  }
								  else
								  {
									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									  compareRight.setOriginalObject(((ModelObject)right));
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff)
									  {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("primarySAP", r);
									  }
									  else
									  {
										  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									  }
								  }
								  break;
							  // Null cannot reach this switch, so this case only warns.
							  case 5:
							  //null should have been handled above.
								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							  break;
							  case 6:
								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							  break;
							  default:
							  break;
						  }
					  }
				  }
			  }
			}//end try
			catch(Exception e)
			{
	  			// Exceptions end only the primarySAP comparison.
	  			logger.error(e.toString(), e);
			}
	}
	/**
	 * Runs only when includeDeep is true; otherwise the resources arrays are not read and nothing
	 * is recorded, which matches hasNotNullAttr skipping resources in that mode. Elements are
	 * J2EEResource, wrapped in J2EEResourceCompare for one-sided entries, and pairing follows
	 * compareAttribute_configContents with the result nested under "resources".
	 */
	void compareAttribute_resources(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{if (includeDeep)
		{
		// Timing starts only in deep mode, so no timing line is logged when resources are skipped.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
		    // A failing getter leaves the side not yet read as null, which is compared as empty.
		    if ( ((WebSphereNode)this.getOriginalObject()).hasResources())
		    {
				leftArray = ((WebSphereNode)this.getOriginalObject()).getResources();
		    }
		    if ( ((WebSphereNode)obj.getOriginalObject()).hasResources())
		    {
				rightArray = ((WebSphereNode)obj.getOriginalObject()).getResources();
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
			//different array
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length !=0 ) )
			{
				//everything in left side is missing
				if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0 ) )
				{
					// Only the right node has resources: each one is reported right-only.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new J2EEResourceCompare((com.seldelor.platform.model.topology.app.j2ee.J2EEResource)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = resources, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
				//everything in right side is missing
				else if ( ( leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ) )
				{
					// Only the left node has resources: each one is reported left-only.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new J2EEResourceCompare((com.seldelor.platform.model.topology.app.j2ee.J2EEResource)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = resources, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				else //both sides have elements
				{
			        logger.debug("resources(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Resources are paired through these shrinking lists; leftovers become
					// one-sided entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Backward scan so that removals never disturb indices still to be visited.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
		        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
		    				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    				{
		    					//found match for same conent
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				else //check if there is a match for similar object
		    				{
		    					logger.trace("(resourcessame object NOT found.");
		    					// find out subclass compare obj class type
		        	       	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						        // J2EEResource is the base interface for choosing the compare
						        // class of a candidate pair.
						        Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.J2EEResource");
	        				  	Set keys = compareClassInfo.keySet();
	        					Iterator iter = keys.iterator();
	        					Integer compareCase = (Integer)iter.next();
	        					String compareClassName =  (String)compareClassInfo.get(compareCase) ;
	            				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	        					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                	        compareLeft.setOriginalObject(((ModelObject)left));
	    					    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    					    compareRight.setOriginalObject(((ModelObject)right));
           	                    logger.debug("(resources leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
           	                    // Resources that are not similar stay unpaired and the next right
           	                    // candidate is tried.
           	                    if (!(compareLeft.similarObject(compareRight)))
           	                    {
           	                 	   continue;
           	                    }
           	                    //found similar object, call deep compare on it.
			 					if(includeDeep)
			 					{
	       	        		    	// This runs inside the outer includeDeep guard, so similar
	       	        		    	// resources are always deep-compared here, as in the other
	       	        		    	// array methods.
	       	        		    	logger.debug("****** calling compareObject for attribute resources");
		 			            	// A non-empty deep result goes into the match list of
		 			            	// arrayCmp.
		 			            	ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		 			            	if ( !(r.isEmpty()) )
		 							{
		     				            arrayCmp.addNestedResultsMatch(r);
		 							}
		 			            	else
		 							{
		 							boolean diff = false;
		 				            String leftCompareClassName = null;
		 				            String rightCompareClassName = null;
		 						    // An empty deep result is examined per case code, reporting
		 						    // type differences into the match list.
		 						    switch(compareCase.intValue())
		 				            {
		 					            case 1:
		         							  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		       					              break;
		       					        case 2:
		 							  		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 					  	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 							  		  compareRight.setOriginalObject(((ModelObject)right));
		 							  	      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		           							  if (diff)
		           							  {
		           	    						  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                  arrayCmp.addNestedResultsMatch(r);
		           						      }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           						    	  Class sClass = rightActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(leftActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	    							    	      compareRight.setOriginalObject(((ModelObject)right));
		 												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
		 	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                          arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }
		         							  break;
		        							  case 3:
		         								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           								  Class sClass = leftActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(rightActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		 												  compareLeft.setOriginalObject(((ModelObject)left));
		 												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
  		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		              			                      arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }

		         							  break;
		        							  case 4:
		        								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  {
		 	        									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 	     										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	     										  compareRight.setOriginalObject(((ModelObject)right));
		 	     										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	     										  if (diff)
		 	     										  {
		    	           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     							                  arrayCmp.addNestedResultsMatch(r);
		 	     										  }
		 	     										  else
		 	     										  {
		 	     											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	     										  }
		           							  }
		         							  break;
		        							  case 5:
		        							  //null should have been handled above.
		        								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							  break;
		        							  case 6:
		        								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							  break;
		        							  default:
		        							  break;
		 					             }//end switch
		 						}//end else-if
			 					}
									// The removal and the matchFound flag sit outside the inner
									// includeDeep block, so a similar pair is consumed in every
									// case.
									logger.debug("(resourcessimilar object found.  shrinking list.");
	        	    			logger.debug("removing left: "+left);
	            				leftList.remove(left);
	            				logger.debug("removing right: "+right);
	            				rightList.remove(right);
		            			matchFound = true;

	            			    // One pairing per left resource.
	            			    break;
		    				}//end else -- similar object comparison.

	    				}//end inner for
		    			//inner for loop falls through -- means, nothing found right.
		    			if (!matchFound)
		    			{
	    				    // A resource with no same or similar partner is reported left-only.
	    				    compareLeft = new J2EEResourceCompare((com.seldelor.platform.model.topology.app.j2ee.J2EEResource)left);
	    				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = resources, right missing");
	    				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
		    			}
	    			}//end left for loop - match check

					logger.debug("(resources) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Remaining right resources had no left partner and are reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
				    	compareRight = new J2EEResourceCompare((com.seldelor.platform.model.topology.app.j2ee.J2EEResource) rightList.get(ri));
					    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = resources, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}//end matching by content/similar object.
			}//end else different array object
			/***********************************************************/
			/** done with the match, extra would be fall into diff ****/
			/***********************************************************/
		}
	    catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The resources entry is added only when some difference was found.
		if (!arrayCmp.isEmpty())
		{
		    results.addNestedResults("resources", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for resources"+"(com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare) exec time: "+(endtime-starttime));
    }

   }
	/**
	 * The same plain-value comparison as consoleContextPath, applied to rootDirectory and recorded
	 * under "rootDirectory".
	 */
	void compareAttribute_rootDirectory(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  if ( ((WebSphereNode)this.getOriginalObject()).hasRootDirectory() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getRootDirectory();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasRootDirectory() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getRootDirectory();
			  		logger.debug("right="+right);
			  }
			  // Nothing is recorded when both nodes lack a root directory.
			  if (!( left == null && right == null ))
			  {
				  if (left == null)
				  {
				      PrimitiveCompareResults myResults = new PrimitiveCompareResults(null, right);
				      results.addNestedResults("rootDirectory", myResults);
			      }
				  else if (right == null)
				  {
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, null);
					  results.addNestedResults("rootDirectory", myResults);
				  }
				  else if (!left.equals(right))
				  {
					  // Both present and unequal under equals: both values are recorded.
					  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = rootDirectory");
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, right);
					  results.addNestedResults("rootDirectory", myResults);
				  }
			  }
		   }
		   catch(Exception e)
		   {
		         // Exceptions end only this attribute's comparison.
		         logger.error(e.toString(), e);
		   }
	}

	/**
	 * Array comparison of servers, whose elements are WebSphereServer and are wrapped in
	 * WebSphereServerCompare for one-sided entries; the pairing follows
	 * compareAttribute_configContents and the result is nested under "servers". Example: left [s1,
	 * s2], right [s2b, s3], where s2b is similar to s2 but differs in one attribute. s2 pairs with
	 * s2b and their deep difference goes into the match list; s1 matches nothing and is left-only;
	 * s3 remains and is right-only.
	 */
	void compareAttribute_servers(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
		    // A failing getter leaves the side not yet read as null, so it is compared as empty.
		    if ( ((WebSphereNode)this.getOriginalObject()).hasServers())
		    {
				leftArray = ((WebSphereNode)this.getOriginalObject()).getServers();
		    }
		    if ( ((WebSphereNode)obj.getOriginalObject()).hasServers())
		    {
				rightArray = ((WebSphereNode)obj.getOriginalObject()).getServers();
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
			//different array
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length !=0 ) )
			{
				//everything in left side is missing
				if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0 ) )
				{
					// Only the right node has servers: each one is reported right-only.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new WebSphereServerCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = servers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
				//everything in right side is missing
				else if ( ( leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ) )
				{
					// Only the left node has servers: each one is reported left-only.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new WebSphereServerCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = servers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				else //both sides have elements
				{
			        logger.debug("servers(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The server lists shrink as pairs are found; leftovers become one-sided
					// entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Backward scan so that removals never disturb indices still to be visited.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
		        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
		    				// Identical servers are dropped from both lists without an entry.
		    				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    				{
		    					//found match for same conent
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				else //check if there is a match for similar object
		    				{
		    					logger.trace("(serverssame object NOT found.");
		    					// find out subclass compare obj class type
		        	       	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						        // WebSphereServer is the base interface for choosing the compare
						        // class of a candidate pair.
						        Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
	        				  	Set keys = compareClassInfo.keySet();
	        					Iterator iter = keys.iterator();
	        					Integer compareCase = (Integer)iter.next();
	        					String compareClassName =  (String)compareClassInfo.get(compareCase) ;
	            				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	        					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                	        compareLeft.setOriginalObject(((ModelObject)left));
	    					    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    					    compareRight.setOriginalObject(((ModelObject)right));
           	                    logger.debug("(servers leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
           	                    // A server that is not similar is not paired; the scan moves on to
           	                    // the next right candidate.
           	                    if (!(compareLeft.similarObject(compareRight)))
           	                    {
           	                 	   continue;
           	                    }
           	                    //found similar object, call deep compare on it.
	       	        		    logger.debug("****** calling compareObject for attribute servers");
		 			            // A similar pair is deep-compared, and a non-empty result is added
		 			            // to the match list.
		 			            ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		 			            if ( !(r.isEmpty()) )
		 						{
		     				            arrayCmp.addNestedResultsMatch(r);
		 						}
		 			            else
		 						{
		 							boolean diff = false;
		 				            String leftCompareClassName = null;
		 				            String rightCompareClassName = null;
		 						    // An empty deep result with differing server types is examined
		 						    // per case code, as in compareAttribute_cell.
		 						    switch(compareCase.intValue())
		 				            {
		 					            case 1:
		         							  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		       					              break;
		       					        case 2:
		 							  		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 					  	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 							  		  compareRight.setOriginalObject(((ModelObject)right));
		 							  	      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		           							  if (diff)
		           							  {
		           	    						  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                  arrayCmp.addNestedResultsMatch(r);
		           						      }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           						    	  Class sClass = rightActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(leftActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	    							    	      compareRight.setOriginalObject(((ModelObject)right));
		 												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
		 	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                          arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }
		         							  break;
		        							  case 3:
		         								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           								  Class sClass = leftActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(rightActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		 												  compareLeft.setOriginalObject(((ModelObject)left));
		 												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
  		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		              			                      arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }

		         							  break;
		        							  case 4:
		        								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  {
		 	        									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 	     										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	     										  compareRight.setOriginalObject(((ModelObject)right));
		 	     										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	     										  if (diff)
		 	     										  {
		    	           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     							                  arrayCmp.addNestedResultsMatch(r);
		 	     										  }
		 	     										  else
		 	     										  {
		 	     											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	     										  }
		           							  }
		         							  break;
		        							  case 5:
		        							  //null should have been handled above.
		        								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							  break;
		        							  case 6:
		        								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							  break;
		        							  default:
		        							  break;
		 					             }//end switch
		 						}//end else-if
								// Every similar pair leaves both lists, so neither server is
								// reported missing later.
								logger.debug("(serverssimilar object found.  shrinking list.");
	        	    			logger.debug("removing left: "+left);
	            				leftList.remove(left);
	            				logger.debug("removing right: "+right);
	            				rightList.remove(right);
		            			matchFound = true;

	            			    break;
		    				}//end else -- similar object comparison.

	    				}//end inner for
		    			//inner for loop falls through -- means, nothing found right.
		    			if (!matchFound)
		    			{
	    				    // A server with no same or similar partner is reported left-only.
	    				    compareLeft = new WebSphereServerCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer)left);
	    				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = servers, right missing");
	    				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
		    			}
	    			}//end left for loop - match check

					logger.debug("(servers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Remaining right servers had no left partner and are reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
				    	compareRight = new WebSphereServerCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer) rightList.get(ri));
					    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = servers, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}//end matching by content/similar object.
			}//end else different array object
			/***********************************************************/
			/** done with the match, extra would be fall into diff ****/
			/***********************************************************/
		}
	    catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The servers entry is added only when some difference was found.
		if (!arrayCmp.isEmpty())
		{
		    results.addNestedResults("servers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for servers"+"(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare) exec time: "+(endtime-starttime));
    }
	/**
	 * The same plain-value comparison as consoleContextPath, applied to the node type and recorded
	 * under "type".
	 */
	void compareAttribute_type(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			  Object left = null;
			  Object right = null;
			  if ( ((WebSphereNode)this.getOriginalObject()).hasType() )
			  {
	   			left =  ((WebSphereNode)this.getOriginalObject()).getType();
			  	logger.debug("left="+left);
			  }
			  if ( ((WebSphereNode)obj.getOriginalObject()).hasType() )
			  {
			  		right =  ((WebSphereNode)obj.getOriginalObject()).getType();
			  		logger.debug("right="+right);
			  }
			  // Nothing is recorded when neither node has a type.
			  if (!( left == null && right == null ))
			  {
				  if (left == null)
				  {
				      PrimitiveCompareResults myResults = new PrimitiveCompareResults(null, right);
				      results.addNestedResults("type", myResults);
			      }
				  else if (right == null)
				  {
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, null);
					  results.addNestedResults("type", myResults);
				  }
				  else if (!left.equals(right))
				  {
					  // Both present and unequal under equals: both values are recorded.
					  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = type");
					  PrimitiveCompareResults myResults = new PrimitiveCompareResults(left, right);
					  results.addNestedResults("type", myResults);
				  }
			  }
		   }
		   catch(Exception e)
		   {
		         logger.error(e.toString(), e);
		   }
	}

	/**
	 * Array comparison of variables, whose elements are WebSphereVariable and are wrapped in
	 * WebSphereVariableCompare for one-sided entries; the pairing follows
	 * compareAttribute_configContents and the result is nested under "variables".
	 */
	void compareAttribute_variables(WebSphereNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
		    if ( ((WebSphereNode)this.getOriginalObject()).hasVariables())
		    {
				// A failing getter leaves the side not yet read as null, so it is compared as
				// empty.
				leftArray = ((WebSphereNode)this.getOriginalObject()).getVariables();
		    }
		    if ( ((WebSphereNode)obj.getOriginalObject()).hasVariables())
		    {
				rightArray = ((WebSphereNode)obj.getOriginalObject()).getVariables();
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
			//different array
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length !=0 ) )
			{
				//everything in left side is missing
				if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0 ) )
				{
					// Only the right node has variables: each one is reported right-only.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = variables, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
				//everything in right side is missing
				else if ( ( leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ) )
				{
					// Only the left node has variables: each one is reported left-only.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = variables, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				else //both sides have elements
				{
			        logger.debug("variables(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Backward scan over the left variables; removals never disturb indices still
					// to be visited.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
		        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
		    				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    				{
		    					//found match for same conent
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				else //check if there is a match for similar object
		    				{
		    					logger.trace("(variablessame object NOT found.");
		    					// find out subclass compare obj class type
		        	       	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						        // WebSphereVariable is the base interface for choosing the compare
						        // class of a candidate pair.
						        Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
	        				  	Set keys = compareClassInfo.keySet();
	        					Iterator iter = keys.iterator();
	        					Integer compareCase = (Integer)iter.next();
	        					String compareClassName =  (String)compareClassInfo.get(compareCase) ;
	            				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

	        					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                	        compareLeft.setOriginalObject(((ModelObject)left));
	    					    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    					    compareRight.setOriginalObject(((ModelObject)right));
           	                    logger.debug("(variables leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
           	                    // A variable that is not similar is not paired; the next right
           	                    // candidate is tried.
           	                    if (!(compareLeft.similarObject(compareRight)))
           	                    {
           	                 	   continue;
           	                    }
           	                    //found similar object, call deep compare on it.
	       	        		    logger.debug("****** calling compareObject for attribute variables");
		 			            // A similar pair is deep-compared, and a non-empty result is added
		 			            // to the match list.
		 			            ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		 			            if ( !(r.isEmpty()) )
		 						{
		     				            arrayCmp.addNestedResultsMatch(r);
		 						}
		 			            else
		 						{
		 							boolean diff = false;
		 				            String leftCompareClassName = null;
		 				            String rightCompareClassName = null;
		 						    // An empty deep result with differing variable types is
		 						    // examined per case code.
		 						    switch(compareCase.intValue())
		 				            {
		 					            case 1:
		         							  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		       					              break;
		       					        case 2:
		 							  		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 					  	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 							  		  compareRight.setOriginalObject(((ModelObject)right));
		 							  	      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		           							  if (diff)
		           							  {
		           	    						  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                  arrayCmp.addNestedResultsMatch(r);
		           						      }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           						    	  Class sClass = rightActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(leftActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	    							    	      compareRight.setOriginalObject(((ModelObject)right));
		 												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
		 	        									  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                          arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }
		         							  break;
		        							  case 3:
		         								  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  //go deeper to check if there is indeed not null attr in subclass
		           							  {
		           								  Class sClass = leftActualClass;
		           								  logger.trace("sClass name: "+sClass.getName());
		           								  boolean ctd = true;
		           								  Class rootCls = Class.forName(rightActualClass.getName());
		           								  while (ctd)
		           								  {
		 	    							      Class[] supers = sClass.getInterfaces();
		 	    							      for (int i=0; i<supers.length; i++)
		 	    							      {
		 	    								      logger.trace("supers["+i+"] name: "+supers[i].getName());
		 	        								  if (supers[i].getName().equals(rootCls.getName()))
		 	        								  {
		 	        									  //we should never end up here.
		 	        									  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  sClass = supers[i];
		 	        								  if (rootCls.isAssignableFrom(sClass))//compatible
		 	        								  {
		 	        								      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 	        								      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		 												  compareLeft.setOriginalObject(((ModelObject)left));
		 												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		 	        								  }
		 	        								  else if (i == supers.length-1) //reached the end of the super class of sClass
		 	        								  {
		 	        									  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	        								  if (diff)
		 	        								  {
  		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		              			                      arrayCmp.addNestedResultsMatch(r);
		 	        									  ctd = false;
		 	        									  break;
		 	        								  }
		 	    							      }
		           								  }
		           							  }

		         							  break;
		        							  case 4:
		        								  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        								  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        								  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		        								  compareLeft.setOriginalObject(((ModelObject)left));
		        								  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		              							  if (diff)
		              							  {
		           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     					                      arrayCmp.addNestedResultsMatch(r);
		           						          }
		           							  else
		           							  {
		 	        									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		 	     										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 	     										  compareRight.setOriginalObject(((ModelObject)right));
		 	     										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		 	     										  if (diff)
		 	     										  {
		    	           	    						      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		     							                  arrayCmp.addNestedResultsMatch(r);
		 	     										  }
		 	     										  else
		 	     										  {
		 	     											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		 	     										  }
		           							  }
		         							  break;
		        							  case 5:
		        							  //null should have been handled above.
		        								  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							  break;
		        							  case 6:
		        								  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							  break;
		        							  default:
		        							  break;
		 					             }//end switch
		 						}//end else-if
								// Every similar pair leaves both lists whatever the type checks
								// found.
								logger.debug("(variablessimilar object found.  shrinking list.");
	        	    			logger.debug("removing left: "+left);
	            				leftList.remove(left);
	            				logger.debug("removing right: "+right);
	            				rightList.remove(right);
		            			matchFound = true;

	            			    break;
		    				}//end else -- similar object comparison.

	    				}//end inner for
		    			//inner for loop falls through -- means, nothing found right.
		    			if (!matchFound)
		    			{
	    				    // A variable with no same or similar partner is reported left-only.
	    				    compareLeft = new WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)left);
	    				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = variables, right missing");
	    				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
		    			}
	    			}//end left for loop - match check

					logger.debug("(variables) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Remaining right variables had no left partner and are reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
				    	compareRight = new WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable) rightList.get(ri));
					    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare - Diff = variables, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}//end matching by content/similar object.
			}//end else different array object
			/***********************************************************/
			/** done with the match, extra would be fall into diff ****/
			/***********************************************************/
		}
	    catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The variables entry is added only when some difference was found.
		if (!arrayCmp.isEmpty())
		{
		    results.addNestedResults("variables", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed time for the whole variables comparison.
		logger.debug("array comparison for variables"+"(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare) exec time: "+(endtime-starttime));
    }

	/**
	 * Starts a top-level comparison with a fresh, empty refMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this node with o attribute by attribute and returns the results tree. A pair
	 * already present in refMap returns at once with just the two original objects and no nested
	 * attributes. Otherwise the superclass compare fills results first, and each compareAttribute_
	 * method then adds its own entries. If o is not a WebSphereNodeCompare, only the superclass
	 * results come back.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// These lookups are not inside a try, so a failure here propagates to the caller; only the
		// guid logging below is guarded.
		final ModelObject thisOriginalObject = getOriginalObject();
		final ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
		   logger.error(e.toString(),e);
		}
		// When refMap already holds an entry for the pair (this, o), the attribute comparison is
		// skipped and the result carries only the two original objects.
		if (refMap.get(this, o) != null) {
		   logger.debug("this "+this+" and o "+o+" have been compared already");
		   return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

        // The return values are discarded; both calls run on the model objects before any
        // attribute is compared.
        getOriginalObject().getAllAttributes();
        o.getOriginalObject().getAllAttributes();
		// The superclass compare runs first with the same refMap, and its results object is the
		// one the node methods below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
  	    WebSphereNodeCompare obj;
		try
  	    {
			// A ClassCastException here means o is another kind of compare object; node attributes
			// cannot be read from it, so only the superclass results are returned.
			obj = (WebSphereNodeCompare)o;
  	    }
  		catch(Exception ex)
  	    {
  			return results;
  	    }

		// Each method reads the attribute from both nodes and only adds to results, so no method's
		// input depends on the order of these calls.
		compareAttribute_cell(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_configContents(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_configFile(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_consoleContextPath(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_discoveryProtocol(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_libraries(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_nodeAgent(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_primarySAP(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		// resources are compared only when includeDeep is true; that check sits inside
		// compareAttribute_resources.
		compareAttribute_resources(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_rootDirectory(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_servers(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_type(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		compareAttribute_variables(obj, results, (boolean)includeDynamic, (boolean)includeDeep, refMap);
		return results;
	}
	/**
	 * Reports whether the wrapped node has at least one node-level attribute set. It checks cell,
	 * configContents, configFile, consoleContextPath, discoveryProtocol, libraries, nodeAgent,
	 * primarySAP, resources only if includeDeep, rootDirectory, servers, type and variables in
	 * that order, and returns true at the first hit. Arrays count only when non-null and
	 * non-empty. Example: a node whose only set attribute is type returns true after all earlier
	 * checks fail; with only resources set and includeDeep false it returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

        getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(WebSphereNode)this.getOriginalObject());
		try
		{
			// A value counts only when the has-check passes and the getter also returns non-null.
			if ( ((WebSphereNode)this.getOriginalObject()).hasCell() )
			{
				logger.trace("cell="+ ((WebSphereNode)this.getOriginalObject()).getCell() );
				if ( ((WebSphereNode)this.getOriginalObject()).getCell() != null )
				{
					foundNotNullAttr = true;
					logger.trace("cell is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasConfigContents() )
			{
				logger.trace("configContents="+ ((WebSphereNode)this.getOriginalObject()).getConfigContents() );
				logger.trace("configContents array length="+ (((WebSphereNode)this.getOriginalObject()).getConfigContents() == null ? null : ((WebSphereNode)this.getOriginalObject()).getConfigContents().length) );
				// A set but empty array counts as not set; for example, configContents of length 0
				// falls through to the configFile check.
				if ( ( ((WebSphereNode)this.getOriginalObject()).getConfigContents() != null ) && (((WebSphereNode)this.getOriginalObject()).getConfigContents().length != 0) )
				{
					foundNotNullAttr = true;
					logger.trace("configContents is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasConfigFile() )
			{
				logger.trace("configFile="+ ((WebSphereNode)this.getOriginalObject()).getConfigFile() );
				if ( ((WebSphereNode)this.getOriginalObject()).getConfigFile() != null )
				{
					foundNotNullAttr = true;
					logger.trace("configFile is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasConsoleContextPath() )
			{
				logger.trace("consoleContextPath="+ ((WebSphereNode)this.getOriginalObject()).getConsoleContextPath() );
				if ( ((WebSphereNode)this.getOriginalObject()).getConsoleContextPath() != null )
				{
					foundNotNullAttr = true;
					logger.trace("consoleContextPath is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasDiscoveryProtocol() )
			{
				logger.trace("discoveryProtocol="+ ((WebSphereNode)this.getOriginalObject()).getDiscoveryProtocol() );
				if ( ((WebSphereNode)this.getOriginalObject()).getDiscoveryProtocol() != null )
				{
					foundNotNullAttr = true;
					logger.trace("discoveryProtocol is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasLibraries() )
			{
				logger.trace("libraries="+ ((WebSphereNode)this.getOriginalObject()).getLibraries() );
				logger.trace("libraries array length="+ (((WebSphereNode)this.getOriginalObject()).getLibraries() == null ? null : ((WebSphereNode)this.getOriginalObject()).getLibraries().length) );
				if ( ( ((WebSphereNode)this.getOriginalObject()).getLibraries() != null ) && (((WebSphereNode)this.getOriginalObject()).getLibraries().length != 0) )
				{
					foundNotNullAttr = true;
					logger.trace("libraries is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasNodeAgent() )
			{
				logger.trace("nodeAgent="+ ((WebSphereNode)this.getOriginalObject()).getNodeAgent() );
				if ( ((WebSphereNode)this.getOriginalObject()).getNodeAgent() != null )
				{
					foundNotNullAttr = true;
					logger.trace("nodeAgent is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasPrimarySAP() )
			{
				logger.trace("primarySAP="+ ((WebSphereNode)this.getOriginalObject()).getPrimarySAP() );
				if ( ((WebSphereNode)this.getOriginalObject()).getPrimarySAP() != null )
				{
					foundNotNullAttr = true;
					logger.trace("primarySAP is not null");
					return foundNotNullAttr;
				}
			}
			// resources are skipped unless includeDeep is true, matching
			// compareAttribute_resources, which also compares resources only in deep mode.
			if( includeDeep )
			{
			if ( ((WebSphereNode)this.getOriginalObject()).hasResources() )
			{
				logger.trace("resources="+ ((WebSphereNode)this.getOriginalObject()).getResources() );
				logger.trace("resources array length="+ (((WebSphereNode)this.getOriginalObject()).getResources() == null ? null : ((WebSphereNode)this.getOriginalObject()).getResources().length) );
				if ( ( ((WebSphereNode)this.getOriginalObject()).getResources() != null ) && (((WebSphereNode)this.getOriginalObject()).getResources().length != 0) )
				{
					foundNotNullAttr = true;
					logger.trace("resources is not null");
					return foundNotNullAttr;
				}
			}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasRootDirectory() )
			{
				logger.trace("rootDirectory="+ ((WebSphereNode)this.getOriginalObject()).getRootDirectory() );
				if ( ((WebSphereNode)this.getOriginalObject()).getRootDirectory() != null )
				{
					foundNotNullAttr = true;
					logger.trace("rootDirectory is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasServers() )
			{
				logger.trace("servers="+ ((WebSphereNode)this.getOriginalObject()).getServers() );
				logger.trace("servers array length="+ (((WebSphereNode)this.getOriginalObject()).getServers() == null ? null : ((WebSphereNode)this.getOriginalObject()).getServers().length) );
				if ( ( ((WebSphereNode)this.getOriginalObject()).getServers() != null ) && (((WebSphereNode)this.getOriginalObject()).getServers().length != 0) )
				{
					foundNotNullAttr = true;
					logger.trace("servers is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasType() )
			{
				logger.trace("type="+ ((WebSphereNode)this.getOriginalObject()).getType() );
				if ( ((WebSphereNode)this.getOriginalObject()).getType() != null )
				{
					foundNotNullAttr = true;
					logger.trace("type is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((WebSphereNode)this.getOriginalObject()).hasVariables() )
			{
				logger.trace("variables="+ ((WebSphereNode)this.getOriginalObject()).getVariables() );
				logger.trace("variables array length="+ (((WebSphereNode)this.getOriginalObject()).getVariables() == null ? null : ((WebSphereNode)this.getOriginalObject()).getVariables().length) );
				if ( ( ((WebSphereNode)this.getOriginalObject()).getVariables() != null ) && (((WebSphereNode)this.getOriginalObject()).getVariables().length != 0) )
				{
					foundNotNullAttr = true;
					logger.trace("variables is not null");
					return foundNotNullAttr;
				}
			}

			// No attribute was set, or every set attribute was null or empty.
			return foundNotNullAttr;

		}
	   	catch(Exception e)
		{
  		    // Every true result returns before the catch, so an exception always yields false
  		    // here.
  		    logger.error(e.toString(), e);
  		    return foundNotNullAttr;
		}
	}

    /**
     * Static logger shared by all instances; static fields are initialized when the class is
     * initialized, so it is ready before any method uses it even though it is declared last.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereNodeCompare.class);

}
