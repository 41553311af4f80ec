/*
 * Compares two provisioning Action model objects attribute by attribute and records each
 * difference in a tree of compare results. A caller wraps each Action in an ActionCompare and
 * calls compareObject on the left wrapper with the right one. That method registers the pair in a
 * shared TwoDimensionalMap, so repeated or cyclic visits of the same pair stop early, and then
 * runs one compareAttribute_ method per attribute; each adds an entry under the attribute name
 * only when the two sides differ. The fileLocation attribute holds a nested model object, so it is
 * compared by building compare wrappers from class names and recursing, with extra checks when the
 * two sides have different model interfaces. similarObject gives a shallow match on type, owner
 * and name, hasNotNullAttr reports whether any attribute carries a value, and equals and hashCode
 * identify wrappers by the wrapped object's guid.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every method reads the wrapped object through getOriginalObject and casts it to Action, so a
 * wrapper must hold an Action before any compare call. Most methods catch and log the exceptions
 * those casts and reads raise, so a wrongly filled wrapper usually shows up as missing entries and
 * error logs rather than as a thrown exception.
 */
public class ActionCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(ActionCompare.class);

  ////////////////////////////////////////////////
  // Data Members                               //
  ////////////////////////////////////////////////
  private Action originalObject = null;

  ////////////////////////////////////////////////
  // Methods                                    //
  ////////////////////////////////////////////////

  public ActionCompare(Action originalObject)
  {
    // Keeps the given reference without any null check, so a null argument leaves the wrapper in
    // the same state as the no-argument constructor.
    this.originalObject = originalObject;
  }

  /**
   * The reflective creation in compareAttribute_fileLocation uses a no-argument constructor of
   * this kind and then calls setOriginalObject, so a wrapper built this way must be filled before
   * it is compared.
   */
  public ActionCompare()
  {
  }

  /////////////////////////////////////////////////////
  // Implement ICompare
  // setOriginalObject - set the original object
  /////////////////////////////////////////////////////
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any model object that is not an Action, and the field
    // then keeps its old value; a null argument passes the cast and clears the field.
    originalObject = (Action)mo;
  }

  /////////////////////////////////////////////////////
  // Implement ICompare
  // getOriginalObject - return the original object
  /////////////////////////////////////////////////////
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  //////////////////////////////////////////////////////////
  // Return true if obj to compared and the object of
  // the reference match
  //////////////////////////////////////////////////////////
  public boolean equals(Object o)
  {
    // Wrappers are equal when their wrapped objects have equal guids, so wrappers of different
    // compare classes around objects with the same guid also match. Any failure ends in the catch
    // and returns false: o not an ICompare, o null, either wrapped object null, or a null guid on
    // this side.
    try
    {
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = this.getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
         
    }
    catch(Exception e)
    {
        return false;
    }
  }

  public int hashCode()
  {
      // Hashes the guid, in step with equals. If the wrapped object or its guid is null, the
      // resulting exception falls back to Object's identity-based hash.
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

  /////////////////////////////////////////////////////
  // toString()
  /////////////////////////////////////////////////////
  public String toString()
  {
  	// Builds the compare class name, the text " of guid:" and the guid; with no wrapped object the
  	// exception falls back to Object.toString, so this method never throws for that reason.
  	try
  	{
    	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
  	}
  	catch(Exception e)
  	{
  		return super.toString();
  	}
  	
  }

  /////////////////////////////////////////////////////  
  // similarObject(ICompare obj)
  // --------------------------
  // Return true if the input object is similar 
  // This method does not do a deep compare.
  // This will call the 3 main attributes of the object 
  // to see if all are the same.
  // 
  // A set of main attributes
  // to check depend on the class of the object and 
  // is determined by the implementer.
  //
  // For example, a user class may return true if
  // the obj have the same first name, last name, 
  // full name, and alias.
  //
  // NOTE: This method shall be implemented in each class.
  /////////////////////////////////////////////////////
  public boolean similarObject(ICompare obj)
  {
     // A null argument is rejected before any logging; every other failure is caught inside the
     // per-attribute checks below.
     if (obj == null)
     {
         return (false);
     }
     
     ///////////////////////////////////////////////////////
     // Call attribute method to check if three attributes 
     // are similar to see if object is similar
     //////////////////////////////////////////////////////
     try
     {
        // The guid logging is wrapped on its own so that a null wrapped object on either side only
        // logs an error here; the attribute checks below then meet the same failure, catch it and
        // mark the pair not similar.
        logger.debug("similarObject called for : " +
           (this.getOriginalObject()).getGuid() + " and " +
           (obj.getOriginalObject()).getGuid() );
     }
     catch (Exception e)
     {
       logger.error(e.toString(), e);
     }
     // notSimilar starts false, and each of the three checks runs only while it is still false, so
     // the first mismatch skips the later checks. The order is type, then owner, then name.
     boolean notSimilar = false;
     logger.debug ("attribute name: type");
     if ( ! notSimilar) 
     {
      try
      {
        Object left = null;
        Object right = null;
      
        // A value is read only when the has-method reports it set; an unset attribute leaves its
        // side null, which the test below treats as a mismatch.
        if( ((Action)this.getOriginalObject()).hasType() )
        {
          left = ((Action)this.getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if( ((Action)obj.getOriginalObject()).hasType() )
        {
          right = ((Action)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        
        // Both sides must be set and equal. If either or both are missing the pair counts as not
        // similar, so two actions that both lack a type are never similar. Example: left type set
        // and right type unset leave right null, and notSimilar becomes true.
        if ( left != null && right != null ) 
        {
              if ( ! left.equals(right))
              {
                notSimilar = true;
              }
        }    
        else 
        {
            notSimilar = true;
        }
      }
      catch (Exception e)
      {	
        // Any exception, such as a null wrapped object or a wrapped object in obj that is not an
        // Action, counts as not similar rather than reaching the caller.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug ("notSimilar=" + notSimilar);
     }
     logger.debug ("attribute name: owner");
     // Same rule as for type, applied to owner: set on both sides and equal by equals, otherwise
     // not similar.
     if ( ! notSimilar) 
     {
      try
      {
        Object left = null;
        Object right = null;
      
        if( ((Action)this.getOriginalObject()).hasOwner() )
        {
          left = ((Action)this.getOriginalObject()).getOwner();
          logger.debug("left=" + left);
        }
        if( ((Action)obj.getOriginalObject()).hasOwner() )
        {
          right = ((Action)obj.getOriginalObject()).getOwner();
          logger.debug("right=" + right);
        }
        
        if ( left != null && right != null ) 
        {
              if ( ! left.equals(right))
              {
                notSimilar = true;
              }
        }    
        else 
        {
            notSimilar = true;
        }
      }
      catch (Exception e)
      {	
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug ("notSimilar=" + notSimilar);
     }
     logger.debug ("attribute name: name");
     // Same rule applied to name; it runs only when type and owner both matched.
     if ( ! notSimilar) 
     {
      try
      {
        Object left = null;
        Object right = null;
      
        if( ((Action)this.getOriginalObject()).hasName() )
        {
          left = ((Action)this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if( ((Action)obj.getOriginalObject()).hasName() )
        {
          right = ((Action)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        if ( left != null && right != null ) 
        {
              if ( ! left.equals(right))
              {
                notSimilar = true;
              }
        }    
        else 
        {
            notSimilar = true;
        }
      }
      catch (Exception e)
      {	
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug ("notSimilar=" + notSimilar);
     }
     
     
     
     // Example: type, owner and name all set and equal on both sides leave notSimilar false and
     // return true; a difference or a gap in any one of them returns false. No other attribute is
     // looked at, so two actions that differ only in command still count as similar.
     if ( !notSimilar)
     {
        return(true);
     }
     else
     {
        return(false);
     }
         
    }
    
    /////////////////////////////attribute compare method
  void compareAttribute_command(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Pattern shared by most compareAttribute_ methods. Each side's value is taken only when
		// its has-method reports it set, otherwise that side stays null. Nothing is recorded when
		// both sides are null or equal; a one-sided value is recorded with null on the missing
		// side, and differing values are recorded with both. Entries go into results under the
		// attribute name as a PrimitiveCompareResults.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasCommand())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getCommand();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasCommand())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getCommand();
                logger.debug ("right=" + right);
    	  }
    	  
          // Both null means both unset, or set to null, so no entry is added.
          if ( ! (left == null && right == null))
          {
                 // Example: left unset and right set to some value v records the pair (null, v)
                 // under "command"; left v and right unset records (v, null).
                 if (left == null)
                 {
            		    results.addNestedResults("command",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("command",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = command");
                        results.addNestedResults("command",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			// Failures are logged and swallowed so that one bad attribute does not stop the
			// remaining compareAttribute_ calls in compareObject; the attribute then simply has no
			// entry.
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_commandType(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "commandType": set-and-non-null on both sides is
		// compared with equals, a gap on one side is recorded with null there.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasCommandType())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getCommandType();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasCommandType())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getCommandType();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("commandType",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("commandType",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = commandType");
                        results.addNestedResults("commandType",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

   void compareAttribute_fileLocation(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Unlike the plain attributes, fileLocation holds a nested model object. Matching values
		// are decided by CompareUtil.isSameObject, and differences by a recursive compare through
		// a compare class looked up from the two objects' model interfaces.
		try
		{
          Object left = null;
          Object right = null;

    	  if((((Action)this.getOriginalObject())).hasFileLocation())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getFileLocation();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasFileLocation())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getFileLocation();
                logger.debug ("right=" + right);
    	  }

          // A one-sided value is recorded as an ObjectCompareResults with the missing side null,
          // not as a primitive result, and no recursion takes place.
          if (left == null && right != null)
          {
                logger.debug(
                    "com.seldelor.comparison.provision.definition.ActionCompare - " +
                    "Diff = fileLocation");
                results.addNestedResults("fileLocation",
                  new ObjectCompareResults (
                        null,right));

          }
          else if (left != null && right == null)
          {
                logger.debug(
                    "com.seldelor.comparison.provision.definition.ActionCompare - " +
                    "Diff = fileLocation");
             results.addNestedResults("fileLocation",
               new ObjectCompareResults (
                       left,null));
          }
          else if( !(left == null && right == null))

          {
             // Reached only when both sides are set. If CompareUtil.isSameObject holds, nothing is
             // recorded; otherwise the objects are compared in depth below.
             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
             {
             }
             else
             {
                // The compare class depends on how the two actual model interfaces relate.
                // getCompareClassInfo returns a map whose key is the relation case and whose value
                // is the compare class name used for both sides; only the first key produced by
                // the iterator is read, so any further entries are ignored.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                             leftActualClass, rightActualClass,"com.seldelor.platform.model.provision.definition.FileLocation");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // An empty map makes next() throw NoSuchElementException, which the outer catch
                // logs, leaving fileLocation without an entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);

                 // Both wrappers are built by name with the no-argument constructor, so the named
                 // class must have one; a missing class or a failed construction throws and is
                 // logged by the outer catch.
                 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject) left);
                 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject) right);
                 logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                 logger.debug ("****** calling compareObject for attribute fileLocation");
                 ObjectCompareResults r = null;
                    
                // The nested compare receives the same flags and the same refMap, which is how
                // compareObject recognises a pair it has already seen further up the comparison.
                r = compareLeft.compareObject(compareRight, includeDynamic,
                    includeDeep, refMap);
                // A non-empty result means attributes known to the chosen compare class differ,
                // and it is recorded as is. An empty result only shows that those attributes
                // match; when the actual interfaces differ, the switch below checks whether the
                // more specific side carries values that the chosen class does not read.
                if (!r.isEmpty())
                {
                    results.addNestedResults("fileLocation", r);
                }
                else
                {
                   boolean diff = false;
                   String leftCompareClassName = null;
                   String rightCompareClassName = null;
                   // Cases follow the names logged for them: 1 same interface, 2 left is the super
                   // type, 3 right is the super type, 4 siblings, 5 a null side, 6 an unsupported
                   // relation. In cases 2 to 4 a difference found on the more specific side adds
                   // an "Object Class Type" entry with both interface names to r, and r is then
                   // added under fileLocation.
                   switch (compareCase)
                   {
                     case 1:
                     {
                        // Same interface and an empty result mean the objects match, so nothing is
                        // recorded.
                        logger.debug (
                                "COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     }
                     case 2:
                     {
                        logger.debug (
                                "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Rebuilds the right wrapper with the compare class for the right object's
                        // own interface, so hasNotNullAttr reads it through that more specific
                        // class.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                   rightActualClass.getName());

                        compareRight = (ICompare)Class.forName(
                            rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        // If any attribute read this way has a value, the pair is reported as
                        // differing in class type, even though the attributes of the shared
                        // compare class matched.
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                 new PrimitiveCompareResults(
                                        leftActualClass.getName (),
                                        rightActualClass.getName()));
                            results.addNestedResults("fileLocation", r);
                        }
                        else
                        {
                            // Otherwise the walk below climbs the right object's interface
                            // hierarchy toward the left's interface, retrying hasNotNullAttr with
                            // the compare class of each intermediate interface that is still a
                            // subtype of the left's.
                            Class sClass = rightActualClass;
                            logger.trace  ("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            Class[] supers = null;
                            boolean ctd = true;
                            // Each pass reads the direct super-interfaces of sClass; sClass is
                            // reassigned inside the for loop, so the next pass starts from the
                            // last interface visited. The walk stops when the left's interface is
                            // met as a direct parent, when the last parent of a pass is not a
                            // subtype of it, or when a difference is found.
                            while (ctd)
                            {
                                supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                   logger.trace  ("supers[" + i + "] name: " + supers[i].getName());
                                   // Meeting the left's interface as a direct parent with no
                                   // difference found means equal values under different classes,
                                   // which is logged as a warning with nothing recorded.
                                   if (supers[i].getName().equals(rootCls.getName()))
                                   {
                                        logger.warning(
                                        "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                   }
                                   else
                                   {
                                       sClass = supers[i];
                                       // Example: right interface C extends B extends A, and the
                                       // left interface is A. First pass: B is not A but is a
                                       // subtype of A, so B's compare class checks the right
                                       // object; with no value found, sClass is B, and the next
                                       // pass sees A as a direct parent and stops with the
                                       // warning.
                                       if (rootCls.isAssignableFrom(sClass))
                                       {
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                          supers[i].getName());

                                            compareRight = (ICompare)Class.forName(
                                               rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       else if (i == supers.length - 1)
                                       {
                                            logger.warning(
                                             "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                       }
                                       if (diff)
                                       {
                                            // The entry records the two actual interface names,
                                            // not the compare class that found the value.
                                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(
                                                        leftActualClass.getName (),
                                                        rightActualClass.getName()));
                                            results.addNestedResults("fileLocation", r);
                                            ctd = false;
                                            break;
                                        }
                                   }
                                }
                            }
                        }
                        break;
                     }
                     case 3:
                     {
                    logger.debug (
                        "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // Mirror of case 2 with the sides swapped: the left object is the more
                    // specific one, so its own compare class checks it for any set value before
                    // the walk climbs the left's interfaces toward the right's.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                   leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(
                                                   leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type",
                             new PrimitiveCompareResults(
                                    leftActualClass.getName (),
                                    rightActualClass.getName()));
                        results.addNestedResults("fileLocation", r);
                    }
                    else
                    {
                        // Same hierarchy walk as in case 2, starting from the left object's
                        // interface with the right object's interface as the root; compareLeft is
                        // rebuilt for each intermediate interface.
                        Class sClass = leftActualClass;
                        logger.trace  ("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        Class[] supers = null;
                        boolean ctd = true;
                        while (ctd)
                        {
                            supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++)
                            {
                               logger.trace  ("supers[" + i + "] name: " + supers[i].getName());
                               if (supers[i].getName().equals(rootCls.getName()))
                               {
                                    logger.warning(
                                    "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                               }
                               else
                               {
                                   sClass = supers[i];
                                   if (rootCls.isAssignableFrom(sClass))
                                   {
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                      supers[i].getName());

                                    compareLeft = (ICompare)Class.forName(
                                           leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   }
                                   else if (i == supers.length - 1)
                                   {
                                        logger.warning(
                                         "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        ctd = false;
                                   }
                                   if (diff)
                                   {
                                        r.addNestedResults("Object Class Type",
                                             new PrimitiveCompareResults(
                                                    leftActualClass.getName (),
                                                    rightActualClass.getName()));
                                        results.addNestedResults("fileLocation", r);
                                        ctd = false;
                                        break;
                                    }
                               }
                            }
                        }
                    }
                    break;
                 }
                 case 4:
                 {
                    logger.debug (
                        "COMPARE_SIBLING_CLASS_TYPE. " +
                         "check each subclass attr.");
                    // Siblings have neither interface as a super type of the other, so each side
                    // is checked on its own compare class, left first. A set value on either side
                    // records the class-type difference, and only when both have none is the
                    // unexpected match logged.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                  leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(
                                                   leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type",
                             new PrimitiveCompareResults(
                                    leftActualClass.getName (),
                                    rightActualClass.getName()));
                        results.addNestedResults("fileLocation", r);
                    }
                    else
                    {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                     rightActualClass.getName());

                        // Reached only when the left object has no value under its own class; the
                        // right object is then checked the same way.
                        compareRight = (ICompare)Class.forName(
                           rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                 new PrimitiveCompareResults(
                                        leftActualClass.getName (),
                                        rightActualClass.getName()));
                            results.addNestedResults("fileLocation", r);
                        }
                        else
                        {
                                        logger.warning(
                                        "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName() + ")");
                        }
                   }
                   break;
                 }
                 case 5:
                 {
                         // Both sides were already found non-null above, so this case only logs a
                         // warning.
                         logger.warning(
                         "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;
                 }
                 case 6:
                 {
                            // An unsupported relation is logged with both interface names and
                            // nothing is recorded.
                            logger.warning(
                        "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName() + ")");
                            break;
                 }
             }

         }
      }
          }
		}
		catch(Exception e)
		{
			// Any failure in lookup, reflection, casting or the nested compare is logged and
			// swallowed, so fileLocation may then have no entry even when the objects differ.
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_name(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "name". In similarObject an unset side means not
		// similar, while here two unset sides mean no difference.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasName())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getName();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasName())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getName();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("name",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("name",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = name");
                        results.addNestedResults("name",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_owner(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "owner"; the values are compared with equals, so
		// the owner value's own equality decides.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasOwner())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getOwner();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasOwner())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getOwner();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("owner",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("owner",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = owner");
                        results.addNestedResults("owner",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_parameters(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "parameters". The value is compared as one
		// object with equals, not element by element, and a difference is recorded as the two
		// whole values.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasParameters())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getParameters();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasParameters())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getParameters();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("parameters",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("parameters",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = parameters");
                        results.addNestedResults("parameters",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_targetPath(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "targetPath".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasTargetPath())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getTargetPath();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasTargetPath())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getTargetPath();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("targetPath",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("targetPath",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = targetPath");
                        results.addNestedResults("targetPath",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_type(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "type"; this is also the first attribute
		// similarObject checks.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasType())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getType();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasType())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getType();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("type",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("type",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = type");
                        results.addNestedResults("type",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_userName(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "userName".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasUserName())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getUserName();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasUserName())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getUserName();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("userName",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("userName",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = userName");
                        results.addNestedResults("userName",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_workingDirectory(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "workingDirectory".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasWorkingDirectory())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getWorkingDirectory();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasWorkingDirectory())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getWorkingDirectory();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("workingDirectory",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("workingDirectory",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = workingDirectory");
                        results.addNestedResults("workingDirectory",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_XA(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          // Presence flags, not values, steer the first branches, so a side whose has-method is
          // true counts as present even if its value is null. When both are present, the values
          // are compared through String.valueOf, so a null value becomes the text "null" and two
          // values with the same string form count as equal.
          boolean left = ((Action)this.getOriginalObject()).hasXA();
          boolean right = ((Action)obj.getOriginalObject()).hasXA();
              
	      // Example: left present with value v and right absent records (v, null) under "XA"; both
	      // absent records nothing.
	      if (! (!left && !right))
	      {
	             if (!left && right)
	             {
	               results.addNestedResults("XA",
                      new PrimitiveCompareResults( null,
                          ((Action)obj.getOriginalObject()).getXA()));
	             }
	             else if (left && !right)
	             {
	        		    results.addNestedResults("XA",
                      new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getXA(), null));
	
	             }
	             else if (!String.valueOf(((Action)this.getOriginalObject()).getXA()).equals(String.valueOf(((Action)obj.getOriginalObject()).getXA())))
	             {
	                    logger.debug ("com.seldelor.comparison.provision.definition.ActionCompare - " +
	                          "Diff = XA");
	                    results.addNestedResults("XA",
                          new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getXA(),
                              ((Action)obj.getOriginalObject()).getXA()));
	             }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_XD(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          // Same rules as XA, recorded under "XD": presence decides the one-sided cases, and
          // string forms decide equality when both are present.
          boolean left = ((Action)this.getOriginalObject()).hasXD();
          boolean right = ((Action)obj.getOriginalObject()).hasXD();
              
	      if (! (!left && !right))
	      {
	             if (!left && right)
	             {
	               results.addNestedResults("XD",
                      new PrimitiveCompareResults( null,
                          ((Action)obj.getOriginalObject()).getXD()));
	             }
	             else if (left && !right)
	             {
	        		    results.addNestedResults("XD",
                      new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getXD(), null));
	
	             }
	             else if (!String.valueOf(((Action)this.getOriginalObject()).getXD()).equals(String.valueOf(((Action)obj.getOriginalObject()).getXD())))
	             {
	                    logger.debug ("com.seldelor.comparison.provision.definition.ActionCompare - " +
	                          "Diff = XD");
	                    results.addNestedResults("XD",
                          new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getXD(),
                              ((Action)obj.getOriginalObject()).getXD()));
	             }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_addressScope(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "addressScope".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasAddressScope())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getAddressScope();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasAddressScope())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getAddressScope();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("addressScope",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("addressScope",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = addressScope");
                        results.addNestedResults("addressScope",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_adminState(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          // Presence flags steer the one-sided cases as for XA. When both are present the values
          // are compared with != rather than equals; hasNotNullAttr treats a present adminState as
          // a value without a null check.
          boolean left = ((Action)this.getOriginalObject()).hasAdminState();
          boolean right = ((Action)obj.getOriginalObject()).hasAdminState();
              
	      if (! (!left && !right))
	      {
	             if (!left && right)
	             {
	               results.addNestedResults("adminState",
                      new PrimitiveCompareResults( null,
                          ((Action)obj.getOriginalObject()).getAdminState()));
	             }
	             else if (left && !right)
	             {
	        		    results.addNestedResults("adminState",
                      new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getAdminState(), null));
	
	             }
	             else if (((Action)this.getOriginalObject()).getAdminState() != ((Action)obj.getOriginalObject()).getAdminState())
	             {
	                    logger.debug ("com.seldelor.comparison.provision.definition.ActionCompare - " +
	                          "Diff = adminState");
	                    results.addNestedResults("adminState",
                          new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getAdminState(),
                              ((Action)obj.getOriginalObject()).getAdminState()));
	             }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_bidiFlag(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          // Same shape as adminState, recorded under "bidiFlag": presence first, then != on the
          // two values.
          boolean left = ((Action)this.getOriginalObject()).hasBidiFlag();
          boolean right = ((Action)obj.getOriginalObject()).hasBidiFlag();
              
	      if (! (!left && !right))
	      {
	             if (!left && right)
	             {
	               results.addNestedResults("bidiFlag",
                      new PrimitiveCompareResults( null,
                          ((Action)obj.getOriginalObject()).getBidiFlag()));
	             }
	             else if (left && !right)
	             {
	        		    results.addNestedResults("bidiFlag",
                      new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getBidiFlag(), null));
	
	             }
	             else if (((Action)this.getOriginalObject()).getBidiFlag() != ((Action)obj.getOriginalObject()).getBidiFlag())
	             {
	                    logger.debug ("com.seldelor.comparison.provision.definition.ActionCompare - " +
	                          "Diff = bidiFlag");
	                    results.addNestedResults("bidiFlag",
                          new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getBidiFlag(),
                              ((Action)obj.getOriginalObject()).getBidiFlag()));
	             }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_bidiFormat(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "bidiFormat".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasBidiFormat())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getBidiFormat();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasBidiFormat())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getBidiFormat();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("bidiFormat",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("bidiFormat",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = bidiFormat");
                        results.addNestedResults("bidiFormat",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_cmdbSource(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "cmdbSource".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasCmdbSource())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getCmdbSource();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasCmdbSource())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getCmdbSource();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("cmdbSource",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("cmdbSource",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = cmdbSource");
                        results.addNestedResults("cmdbSource",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_createdBy(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          Object left = null;
          Object right = null;
  
          // No has-method is consulted; the getter's value is used directly, so a null return is
          // the only way a side counts as missing. The rest follows the command pattern under
          // "createdBy".
          left = ((Action)this.getOriginalObject()).getCreatedBy();
          logger.debug ("left=" + left);
  
          right = ((Action)obj.getOriginalObject()).getCreatedBy();
          logger.debug ("right=" + right);
  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
                    results.addNestedResults("createdBy",
                      new PrimitiveCompareResults( null, right));
  
                 }
                 else if (right == null)
                 {
                    results.addNestedResults("createdBy",
                      new PrimitiveCompareResults(
                          left,
                          null));
  
                 }
                 else if (! (left.equals(right)))
                 {
                    logger.debug (
                        "com.seldelor.comparison.provision.definition.ActionCompare - " +
                        "Diff = createdBy");
                    results.addNestedResults("createdBy",
                      new PrimitiveCompareResults(
                          left,
                          right));
  
                 }
          }
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_description(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "description".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasDescription())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getDescription();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasDescription())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getDescription();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("description",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("description",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = description");
                        results.addNestedResults("description",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_hierarchyDomain(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "hierarchyDomain".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasHierarchyDomain())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getHierarchyDomain();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasHierarchyDomain())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("hierarchyDomain",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("hierarchyDomain",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_hierarchyType(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "hierarchyType".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasHierarchyType())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getHierarchyType();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasHierarchyType())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getHierarchyType();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("hierarchyType",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("hierarchyType",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = hierarchyType");
                        results.addNestedResults("hierarchyType",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_label(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "label".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasLabel())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getLabel();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasLabel())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getLabel();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("label",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("label",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = label");
                        results.addNestedResults("label",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_lastModifiedBy(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          Object left = null;
          Object right = null;
  
          // Read straight from the getter like createdBy, with no has-method check; a null return
          // counts as missing. Recorded under "lastModifiedBy".
          left = ((Action)this.getOriginalObject()).getLastModifiedBy();
          logger.debug ("left=" + left);
  
          right = ((Action)obj.getOriginalObject()).getLastModifiedBy();
          logger.debug ("right=" + right);
  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
                    results.addNestedResults("lastModifiedBy",
                      new PrimitiveCompareResults( null, right));
  
                 }
                 else if (right == null)
                 {
                    results.addNestedResults("lastModifiedBy",
                      new PrimitiveCompareResults(
                          left,
                          null));
  
                 }
                 else if (! (left.equals(right)))
                 {
                    logger.debug (
                        "com.seldelor.comparison.provision.definition.ActionCompare - " +
                        "Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                      new PrimitiveCompareResults(
                          left,
                          right));
  
                 }
          }
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_lastModifiedTime(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  void compareAttribute_lastStoredTime(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		try
		{
          // Same shape as adminState, recorded under "lastStoredTime": presence flags first, then
          // != on the two values.
          boolean left = ((Action)this.getOriginalObject()).hasLastStoredTime();
          boolean right = ((Action)obj.getOriginalObject()).hasLastStoredTime();
              
	      if (! (!left && !right))
	      {
	             if (!left && right)
	             {
	               results.addNestedResults("lastStoredTime",
                      new PrimitiveCompareResults( null,
                          ((Action)obj.getOriginalObject()).getLastStoredTime()));
	             }
	             else if (left && !right)
	             {
	        		    results.addNestedResults("lastStoredTime",
                      new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getLastStoredTime(), null));
	
	             }
	             else if (((Action)this.getOriginalObject()).getLastStoredTime() != ((Action)obj.getOriginalObject()).getLastStoredTime())
	             {
	                    logger.debug ("com.seldelor.comparison.provision.definition.ActionCompare - " +
	                          "Diff = lastStoredTime");
	                    results.addNestedResults("lastStoredTime",
                          new PrimitiveCompareResults( ((Action)this.getOriginalObject()).getLastStoredTime(),
                              ((Action)obj.getOriginalObject()).getLastStoredTime()));
	             }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_locationTag(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "locationTag".
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasLocationTag())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getLocationTag();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasLocationTag())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getLocationTag();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("locationTag",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("locationTag",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = locationTag");
                        results.addNestedResults("locationTag",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  void compareAttribute_sourceToken(ActionCompare obj, ObjectCompareResults results,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
		// Same pattern as command, recorded under "sourceToken"; it is the last attribute
		// compareObject runs.
		try
		{
          Object left = null;
          Object right = null;
              
    	  if((((Action)this.getOriginalObject())).hasSourceToken())
    	  {
    	  		left = ((Action)this.getOriginalObject()).getSourceToken();
                logger.debug ("left=" + left);
    	  }
    	  if(((Action)obj.getOriginalObject()).hasSourceToken())
    	  {
    	  		right = ((Action)obj.getOriginalObject()).getSourceToken();
                logger.debug ("right=" + right);
    	  }
    	  
          if ( ! (left == null && right == null))
          {
                 if (left == null)
                 {
            		    results.addNestedResults("sourceToken",
                          new PrimitiveCompareResults( null, right));

                 }
                 else if (right == null)
                 {
            		    results.addNestedResults("sourceToken",
                          new PrimitiveCompareResults( left, null));

                 }
                 else if (! (left.equals(right)))
                 {
                        logger.debug (
                            "com.seldelor.comparison.provision.definition.ActionCompare - " +
                            "Diff = sourceToken");
                        results.addNestedResults("sourceToken",
                          new PrimitiveCompareResults( left, right));
                            
                 }
          } 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep)
  {
      // Starts a comparison with a fresh pair map, so no pair counts as seen yet; nested compares
      // use the four-argument form so that they share one map.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface lookups sit outside any try, so exceptions they raise, for example from an
		// unfilled wrapper, reach the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                                        thisOriginalObject).getName ();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                                        thatOriginalObject).getName ();

		try
		{
			logger.debug ("****** compareObject called for this object " +
				leftActualClassName  + " of guid " +
				thisOriginalObject.getGuid() + "  and that object " +
				rightActualClassName + " of guid " +
				thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

        // A pair already in refMap returns a new, empty results object instead of comparing again,
        // which stops recursion through cyclic references; the results stored for that pair stay
        // with the comparison that first reached it.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), 
                o.getOriginalObject());
        }

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
               
    	ObjectCompareResults results = new ObjectCompareResults(
                getOriginalObject(), o.getOriginalObject());

    	// The pair is registered before any attribute is compared, so a nested compare that
    	// reaches the same pair again takes the early return above.
    	refMap.put(this, o, results);
    
        ActionCompare obj = null;
        try
        {
            // If o is some other compare class the cast fails, and the results return without
            // attribute entries, already registered in refMap.
            obj = (ActionCompare)o;
        }
        catch(Exception ex)
        {  
            return results;
        }

    	    // Each attribute method adds its own entry and catches its own failures, so one
    	    // failing attribute leaves the rest compared.
    	    compareAttribute_command(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_commandType(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_fileLocation(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_parameters(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_targetPath(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap);
    	    compareAttribute_workingDirectory(obj, results, includeDynamic, includeDeep, refMap);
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


		// An empty results object means no attribute difference was found;
		// compareAttribute_fileLocation reads isEmpty in that sense to decide whether to look at
		// class differences.
		return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Used by compareAttribute_fileLocation to decide whether an object read through a more
    // specific compare class carries any value. It returns true at the first attribute, in a fixed
    // order, that counts as set; the two flags are not read.
    boolean foundNotNullAttr = false;
    this.getOriginalObject();

    logger.trace ("hasNotNullAttr() - this original object: "
                 + ((Action)getOriginalObject()));
    try
    {
          // Most attributes need both the has-method and a non-null value to count; a present but
          // null value moves on to the next attribute.
          if( ((Action)getOriginalObject()).hasCommand() )
          {
          		logger.trace ("command=" + ((Action)getOriginalObject()).getCommand());
                if ( ((Action)getOriginalObject()).getCommand() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("command is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasCommandType() )
          {
          		logger.trace ("commandType=" + ((Action)getOriginalObject()).getCommandType());
                if ( ((Action)getOriginalObject()).getCommandType() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("commandType is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasFileLocation() )
          {
          		logger.trace ("fileLocation=" + ((Action)getOriginalObject()).getFileLocation());
                if ( ((Action)getOriginalObject()).getFileLocation() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("fileLocation is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasName() )
          {
          		logger.trace ("name=" + ((Action)getOriginalObject()).getName());
                if ( ((Action)getOriginalObject()).getName() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("name is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasOwner() )
          {
          		logger.trace ("owner=" + ((Action)getOriginalObject()).getOwner());
                if ( ((Action)getOriginalObject()).getOwner() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("owner is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasParameters() )
          {
          		logger.trace ("parameters=" + ((Action)getOriginalObject()).getParameters());
                if ( ((Action)getOriginalObject()).getParameters() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("parameters is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasTargetPath() )
          {
          		logger.trace ("targetPath=" + ((Action)getOriginalObject()).getTargetPath());
                if ( ((Action)getOriginalObject()).getTargetPath() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("targetPath is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasType() )
          {
          		logger.trace ("type=" + ((Action)getOriginalObject()).getType());
                if ( ((Action)getOriginalObject()).getType() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("type is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasUserName() )
          {
          		logger.trace ("userName=" + ((Action)getOriginalObject()).getUserName());
                if ( ((Action)getOriginalObject()).getUserName() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("userName is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasWorkingDirectory() )
          {
          		logger.trace ("workingDirectory=" + ((Action)getOriginalObject()).getWorkingDirectory());
                if ( ((Action)getOriginalObject()).getWorkingDirectory() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("workingDirectory is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasXA() )
          {
          		logger.trace ("XA=" + ((Action)getOriginalObject()).getXA());
                if ( ((Action)getOriginalObject()).getXA() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("XA is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasXD() )
          {
          		logger.trace ("XD=" + ((Action)getOriginalObject()).getXD());
                if ( ((Action)getOriginalObject()).getXD() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("XD is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasAddressScope() )
          {
          		logger.trace ("addressScope=" + ((Action)getOriginalObject()).getAddressScope());
                if ( ((Action)getOriginalObject()).getAddressScope() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("addressScope is not null");
                         return(foundNotNullAttr);
                }
          }
          // adminState counts as a value as soon as its has-method is true, with no null check;
          // bidiFlag and lastStoredTime below follow the same rule.
          if( ((Action)getOriginalObject()).hasAdminState() )
          {
          		logger.trace ("adminState=" + ((Action)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace ("adminState is not null");
                return(foundNotNullAttr);
          }
          if( ((Action)getOriginalObject()).hasBidiFlag() )
          {
          		logger.trace ("bidiFlag=" + ((Action)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace ("bidiFlag is not null");
                return(foundNotNullAttr);
          }
          if( ((Action)getOriginalObject()).hasBidiFormat() )
          {
          		logger.trace ("bidiFormat=" + ((Action)getOriginalObject()).getBidiFormat());
                if ( ((Action)getOriginalObject()).getBidiFormat() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("bidiFormat is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasCmdbSource() )
          {
          		logger.trace ("cmdbSource=" + ((Action)getOriginalObject()).getCmdbSource());
                if ( ((Action)getOriginalObject()).getCmdbSource() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("cmdbSource is not null");
                         return(foundNotNullAttr);
                }
          }
          // createdBy has no has-method check, so a non-null getter value alone counts;
          // lastModifiedBy below is handled the same way.
          logger.trace ("createdBy=" + ((Action)getOriginalObject()).getCreatedBy());
          if ( ((Action)getOriginalObject()).getCreatedBy() != null)
          {
                   foundNotNullAttr = true;
                   logger.trace ("createdBy is not null");
                   return(foundNotNullAttr);
          }
          if( ((Action)getOriginalObject()).hasDescription() )
          {
          		logger.trace ("description=" + ((Action)getOriginalObject()).getDescription());
                if ( ((Action)getOriginalObject()).getDescription() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("description is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasHierarchyDomain() )
          {
          		logger.trace ("hierarchyDomain=" + ((Action)getOriginalObject()).getHierarchyDomain());
                if ( ((Action)getOriginalObject()).getHierarchyDomain() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("hierarchyDomain is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasHierarchyType() )
          {
          		logger.trace ("hierarchyType=" + ((Action)getOriginalObject()).getHierarchyType());
                if ( ((Action)getOriginalObject()).getHierarchyType() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("hierarchyType is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasLabel() )
          {
          		logger.trace ("label=" + ((Action)getOriginalObject()).getLabel());
                if ( ((Action)getOriginalObject()).getLabel() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("label is not null");
                         return(foundNotNullAttr);
                }
          }
          logger.trace ("lastModifiedBy=" + ((Action)getOriginalObject()).getLastModifiedBy());
          if ( ((Action)getOriginalObject()).getLastModifiedBy() != null)
          {
                   foundNotNullAttr = true;
                   logger.trace ("lastModifiedBy is not null");
                   return(foundNotNullAttr);
          }
          if( ((Action)getOriginalObject()).hasLastStoredTime() )
          {
          		logger.trace ("lastStoredTime=" + ((Action)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace ("lastStoredTime is not null");
                return(foundNotNullAttr);
          }
          if( ((Action)getOriginalObject()).hasLocationTag() )
          {
          		logger.trace ("locationTag=" + ((Action)getOriginalObject()).getLocationTag());
                if ( ((Action)getOriginalObject()).getLocationTag() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("locationTag is not null");
                         return(foundNotNullAttr);
                }
          }
          if( ((Action)getOriginalObject()).hasSourceToken() )
          {
          		logger.trace ("sourceToken=" + ((Action)getOriginalObject()).getSourceToken());
                if ( ((Action)getOriginalObject()).getSourceToken() != null)
                {
                         foundNotNullAttr = true;
                         logger.trace ("sourceToken is not null");
                         return(foundNotNullAttr);
                }
          }
    }
    catch(Exception e)
    {
       // A failure is logged and the method returns false, since every true result returns before
       // this point; for example a null wrapped object makes the first has-call throw.
       logger.error(e.toString(), e);
    }
    // Reached with false when no attribute counts as set.
    return foundNotNullAttr;

  }
}
