/*
 * Compares two Repository model objects and records their differences as a tree of
 * ObjectCompareResults, keyed by attribute name. compareObject is the entry point: it returns
 * early for a pair already recorded in refMap, loads both objects' attributes, registers the new
 * result in refMap before descending, and then runs one compareAttribute_ method per attribute in
 * a fixed order; each method adds a nested entry only when it finds a difference. Scalar
 * attributes are compared by their has-flags and values, and orgEntity is compared as a nested
 * object. The documents and serviceInstances arrays are paired element by element, first by
 * CompareUtil.isSameObject and then by similarObject, and elements left unpaired are reported as
 * present on one side only. When paired nested objects show no attribute difference but have
 * different model interfaces, hasNotNullAttr on a compare object for the more specific interface
 * decides whether an "Object Class Type" difference is added.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Repository;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * compare logic for class Repository
 */
public class RepositoryCompare extends ICompare
{
    /**
     * One logger shared by all instances. The attribute methods log the values they read at debug
     * level and the hasNotNullAttr scan logs at trace level, so raising the level for this class
     * exposes the whole comparison trail.
     */
    private static Logger logger = LogFactory.getLogger(RepositoryCompare.class);
    /**
     * The left-hand Repository of a comparison; in this class the right-hand one is always reached
     * through the partner's getOriginalObject(). It stays null until the one-argument constructor
     * or setOriginalObject supplies it. Nearly every method casts and dereferences it, so it must
     * be set before any comparison call; in most methods the resulting exception is caught and
     * logged rather than thrown.
     */
    private Repository originalObject = null;
    
    /**
     * Wraps an existing Repository directly. The reference is stored as given, so the comparison
     * reads whatever state that Repository has when the compare methods run.
     */
    public RepositoryCompare(Repository o)
    {
        originalObject = o;        
    }
    
    /**
     * Needed for reflective creation. Code like the element comparisons in this file builds
     * compare objects with Class.forName(name).newInstance(), which requires a public no-argument
     * constructor, and then supplies the model object through setOriginalObject.
     */
    public RepositoryCompare()
    {        
    }
    
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when mo is some other ModelObject type, so a compare
        // class chosen by name must match the object it is handed. A null mo passes the cast and
        // leaves the wrapper empty.
        originalObject = (Repository)mo;
    }
    
    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    @Override
    public boolean equals(Object o)
    {
        // Any failure in this block is caught and reported as not equal: o being null or not an
        // ICompare, a null original object on either side, or a null guid on this side. Only guids
        // are compared, so a RepositoryCompare and a different ICompare wrapping an object with an
        // equal guid count as equal.
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Example: two wrappers around distinct Repository instances whose guids are equal are
            // equal here, even though the model objects are separate instances.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {            
            return false;
        }
    }
    
    @Override
    public int hashCode()
    {
        // Hashes the guid, so wrappers that equals treats as equal get the same value. When the
        // original object or its guid is null, the exception falls back to the identity hash;
        // equals then returns false for this wrapper against any object, which keeps the two
        // methods consistent.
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
    
    @Override
    public String toString()
    {
        // Produces the class name plus the guid; the element pairing below logs this text as
        // "leftGuid" and "rightGuid". A null original object throws inside the try and falls back
        // to Object's default string.
        try
        {
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }
    
    @Override
    public boolean similarObject(ICompare obj)
    {        
        // A null partner is rejected before the logging below dereferences it.
        if (obj == null) return false;
        // The two guids are logged in a try of their own, so a missing original object on either
        // side is reported but does not end the method. The URI check below then meets the same
        // failure, catches it, and treats the pair as not similar.
        try
        {
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // notSimilar starts false, and each check can only set it to true. The URI check is the
        // only criterion here, so two repositories are similar exactly when both have a URI and
        // the two URIs are equal.
        boolean notSimilar = false;
        
        logger.debug("attribute name: URI");
          
        if (!notSimilar)
        {
            try
            {
               // left and right stay null unless the matching has-flag is set, so an unset URI and
               // a null URI lead to the same outcome.
               Object left = null;
               Object right = null;
               if (((Repository)getOriginalObject()).hasURI())
               {
                   left = ((Repository)getOriginalObject()).getURI();
                   logger.debug("left="+left);
               }
               
               // The partner's object is cast to Repository as well. A partner wrapping another
               // model type throws ClassCastException here, and the catch below turns that into
               // "not similar".
               if (((Repository)obj.getOriginalObject()).hasURI())
               {
                   right = ((Repository)obj.getOriginalObject()).getURI();
                   logger.debug("right="+right);
               }
               
               // Example outcomes: URIs "a" and "a" leave notSimilar false; "a" and "b" set it; a
               // URI on only one side sets it. Two repositories that both lack a URI also set it,
               // so this test never pairs them.
               if (left != null && right != null)                   
               {
                   if (!left.equals(right))
                   {
                       notSimilar = true;
                   }
               }
               else
               {
                   notSimilar = true;
               } 
            }
            catch(Exception e)
            {
                // Any exception counts as a mismatch, so an error while reading either side
                // prevents the pairing instead of letting it through.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // The flag is inverted for the result: true means the URI check found no mismatch.
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    
    /*
     *   compare logic for attribute URI of class Repository
     */
    void compareAttribute_URI(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued attributes such as URI follow one pattern. Each value is read only when
        // its has-flag is set, so unset and null both become null. At most one entry is added
        // under "URI", as a PrimitiveCompareResults of the left and right values. An exception is
        // logged and swallowed, leaving no URI entry, and compareObject still goes on to the next
        // attribute.
        try
        {
           Object left = null;
           Object right = null;
           // The left value comes from this wrapper and the right value from obj. Reading only
           // behind hasURI keeps the getter from being called for an attribute that is not set.
           if (((Repository)getOriginalObject()).hasURI())
           {
               left = ((Repository)getOriginalObject()).getURI();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasURI())
           {
               right = ((Repository)obj.getOriginalObject()).getURI();
               logger.debug("right="+right);
           }
           
           
           // When both values are null nothing is recorded, so two repositories that both lack a
           // URI show no difference for it.
           if (left != null || right != null)  //does either have value ?
           {                                      
               // At least one side is non-null here, so a null left means the URI exists only on
               // the right; that is recorded as (null, right).
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("URI", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       // Only the left has a URI, so the entry is (left, null).
                       results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = URI");   
                   // Both values are present, and a difference is recorded only when equals fails.
                   // Example: "x" against "y" is recorded as ("x", "y"), while two equal values
                   // add nothing.
                   results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute documents of class Repository
     */
    void compareAttribute_documents(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time debug line written at the end, which covers reading,
        // pairing and all nested comparisons of the documents.
        long starttime = System.currentTimeMillis();
               
        // Each array stays null when its has-flag is unset or the read fails; null and zero-length
        // arrays are treated alike below.
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Collects three kinds of entries: elements found only on the left, elements found only on
        // the right, and nested results for paired elements that differ. It is attached to results
        // only if something was added to it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // Reading has its own try, so a failure leaves the affected array null and the pairing
        // still runs. Example: if reading the right array throws, every left document is then
        // reported as missing on the right.
        try
        {
            if (((Repository)getOriginalObject()).hasDocuments())
            {
               leftArray = ((Repository)getOriginalObject()).getDocuments();
            }
            
            if (((Repository)obj.getOriginalObject()).hasDocuments())
            {
               rightArray = ((Repository)obj.getOriginalObject()).getDocuments();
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
            
            // Nothing is recorded when both sides are null or empty.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                // Only the left has documents, so each one is reported as a left-only entry and no
                // pairing is attempted.
                if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) 
                {                  
                    for (int li=0; li<leftArray.length; li++ )
                    {
                        //just left exist, no right.
                        compareLeft = new DocumentCompare((Document)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents, right missing");   
                        // The DocumentCompare wrapper only passes the element back through
                        // getOriginalObject(); the entry holds the document as left and null as
                        // right.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),  null));
                    }                                 
                } 
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) 
                {                    
                    // Mirror case: every right document becomes a right-only entry with null on
                    // the left.
                    for (int ri=0; ri<rightArray.length; ri++ )
                    {
                        //just right exist, no left.
                        compareRight = new DocumentCompare((Document)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }   
                }                  
                else //both arrays have elements
                {
                    
                    // Both sides are non-empty, so from here the elements are paired one by one.
                    logger.debug("documents(com.seldelor.comparison.topology.process.RepositoryCompare)"+"leftArray lengh=" + leftArray.length+"; rightArray length="+rightArray.length);
                    // Working copies as lists let paired elements be removed. A right element can
                    // then be paired with at most one left element, and the right elements still
                    // in the list after the loops are the unpaired ones.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Left indexes are walked downward, so removing the current element leaves the
                    // lower, not yet visited indexes where they were. Example: with [d1, d2, d3],
                    // d3 at index 2 is visited first; if it is paired and removed, d2 is still
                    // found at index 1 on the next pass.
                    for (int li = leftList.size()-1; li >=0 ; li--) {
                        // Set when this left element is consumed, either as the same object or as
                        // a similar one. If it stays false, the element is reported as left-only
                        // after the inner loop.
                        boolean matchFound = false;
                        Object left = (Object)leftList.get(li);                            
                        // The model interface of the left element is computed once and reused for
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Right candidates are also tried from the last index down, and the first
                        // candidate that pairs ends the search. When several right elements could
                        // pair with one left element, the one with the highest index wins.
                        for (int ri = rightList.size()-1; ri >=0; ri--) {
                            Object right = (Object)rightList.get(ri);
                            // The CompareUtil.isSameObject test comes first. A pair that passes is
                            // consumed with nothing recorded, and no nested comparison runs for
                            // it.
                            if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
                            {
                                // Both elements are removed and the inner loop is left at once, so
                                // the shifted right indexes are not used again.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;                        
                                break;
                            }
                            else //see if there is similar objects
                            {     
                                logger.trace("(documents" + "same object NOT found.");
                                // The right element's interface is looked up for each candidate,
                                // because elements of one array may have different interfaces.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // CompareUtil.getCompareClassInfo relates the two interfaces under
                                // the Document base type. It returns a map whose key is the
                                // relation case examined by the switch below and whose value is
                                // the name of the compare class to use for the pair.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Document");
                                
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key the iterator yields is used, so the map is
                                // expected to hold a single entry. An empty map makes next()
                                // throw, and the outer catch then ends the whole documents
                                // pairing.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
                                
                                //Use reflection to load the specific  compare class first
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                // Both wrappers are instances of the same compare class named in
                                // compareClassInfo. The similarity test and the nested comparison
                                // therefore run at the level that class covers, not at each
                                // element's own interface.
                                compareLeft.setOriginalObject((ModelObject)left);                                        
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(documents"+" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
                                
                                // Pairing of elements that are not the same object rests on the
                                // chosen class's similarObject. When it returns false, the next
                                // right candidate is tried; a left element with no matching
                                // candidate is reported as left-only.
                                if (compareLeft.similarObject(compareRight)) 
                                { 
                                    logger.debug("****** calling compareObject for attribute documents");                                                    
                                    // The nested comparison shares refMap with this one, so a pair
                                    // already compared earlier in the same run returns at once
                                    // instead of being compared again.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
                                    // A non-empty nested result is added as a matched entry, and
                                    // the class-type checks in the else branch are skipped.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);                                               
                                    }                                                                    
                                    else
                                    {
                                        // no attribute difference; check the object class types
                                        boolean diff =  false;
                                        // These names are set only by the cases that need a
                                        // compare class for one element's own interface.
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        
                                        // The cases, as the log messages below name them: 1 same
                                        // interface, nothing more to check; 2 left interface is
                                        // the supertype; 3 right interface is the supertype; 4
                                        // sibling interfaces; 5 and 6 are only logged. In every
                                        // case the pair is consumed after the switch.
                                        switch(compareCase)
                                        {
                                          case 1:
                                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;
                                                  
                                          case 2:                     
                                                  // In case 2 the right element has the more specific
                                                  // interface. A compare class for that exact
                                                  // interface is asked whether the right element
                                                  // carries any set attribute.
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  //check subclass attributes
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  // Only a true result from that subtype check leads
                                                  // to an "Object Class Type" entry holding both
                                                  // interface names. r is then recorded as a matched
                                                  // difference even though its attribute comparison
                                                  // was empty.
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                       //we have difference.
                                                       //add particular type of difference
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);                                                            
                                                  }
                                                           
                                                  else 
                                                  {                                                          
                                                      // Nothing was found at the right element's own
                                                      // level, so the interfaces between it and the left
                                                      // interface are checked one level at a time,
                                                      // starting from the right element's interface.
                                                      Class sClass = rightActualClass;
                                                      logger.trace("sClass name: " + sClass.getName());
                                                      // rootCls is the left interface, looked up again by
                                                      // name. Interfaces are matched below both by name
                                                      // and by isAssignableFrom.
                                                      Class rootCls = Class.forName(leftActualClass.getName());
                                                      boolean ctd = true;
                                                      // Each pass reads the interfaces of sClass, and the
                                                      // for loop reassigns sClass to each interface it
                                                      // examines, so the next pass continues from the last
                                                      // one assigned. Example: left A, right C, where C
                                                      // extends B and B extends A. The first pass checks B
                                                      // with B's compare class; if that finds nothing, the
                                                      // second pass reads B's interfaces, meets A, logs a
                                                      // warning and records nothing.
                                                      while (ctd) {
                           
                                                          Class[] supers = sClass.getInterfaces();
                                                                                     
                                                          for (int i = 0; i < supers.length; i++) {                                                                  
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              // Reaching the left interface itself means no level
                                                              // in between held set attributes. The pair is logged
                                                              // as equal values with different types, and no entry
                                                              // is added.
                                                              if (supers[i].getName().equals(rootCls.getName()))
                                                              {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                                                  
                                                                  ctd = false;
                                                                  break;
                                                              }                                                                                          
                                                              sClass = supers[i];
                                                              // An interface that does not descend from the left
                                                              // interface leads elsewhere in the hierarchy and is
                                                              // skipped. If it is the last interface at this
                                                              // level, the walk stops with a warning.
                                                              if (!(rootCls.isAssignableFrom(sClass)))
                                                              {
                                                                  if (i == supers.length-1)
                                                                  {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                      ctd = false;
                                                                  }
                                                              }
                                                              else
                                                              {
                                                                  // A descendant of the left interface gets its own
                                                                  // compare class and its own attribute check on the
                                                                  // right element.
                                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                   
                                                                  compareRight.setOriginalObject((ModelObject)right);
                                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }                                                                                           
                                                          
                                                              // The first level that finds a set attribute records
                                                              // the class-type entry and ends both loops. A
                                                              // skipped interface leaves diff at its earlier false
                                                              // value.
                                                              if (diff) {
                                                                  //we have difference.
                                                                  //add particular type of difference
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);                                                            
                                                             
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                          } //end of for loop                          
                                                         
                                                      } //end of while ctd
                                                  
                                                  }                                                         
                                                  break;
                                                  
                                          case 3:
                                                  // Case 3 mirrors case 2 with the roles swapped. The
                                                  // left element has the more specific interface, so
                                                  // its own compare class is checked first, and the
                                                  // walk then climbs the left element's interfaces
                                                  // toward the right interface, replacing compareLeft
                                                  // at each level.
                                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  
                                                  //check subclass attributes
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  // Example: left C extends B extends A, right A. C's
                                                  // compare class is checked here, then B's inside the
                                                  // walk; if neither finds a set attribute, the walk
                                                  // meets A and only a warning is logged.
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                       //we have difference.
                                                       //add particular type of difference
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);                                                           
                                                  }                                                           
                                                  else 
                                                  {                                                          
                                                      // The climb starts at the left element's interface,
                                                      // and rootCls is the right element's interface.
                                                      Class sClass = leftActualClass;
                                                      logger.trace("sClass name: " + sClass.getName());
                                                      Class rootCls = Class.forName(rightActualClass.getName());
                                                      boolean ctd = true;
                                                      while (ctd) {
                           
                                                          Class[] supers = sClass.getInterfaces();
                                                                                     
                                                          for (int i = 0; i < supers.length; i++) {                                                                  
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              // Meeting the right interface by name ends the walk
                                                              // with only a warning, because no intermediate level
                                                              // held set attributes.
                                                              if (supers[i].getName().equals(rootCls.getName()))
                                                              {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                           
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                                                          
                                                              sClass = supers[i];
                                                              // Interfaces outside the right interface's
                                                              // descendants are skipped, and the last one at a
                                                              // level stops the walk if none qualified.
                                                              if (!(rootCls.isAssignableFrom(sClass)))
                                                              {
                                                                  if (i == supers.length-1) //its the last loop.
                                                                  {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                      ctd = false;
                                                                  }
                                                              }
                                                              else
                                                              {
                                                                  // Each qualifying level replaces compareLeft with
                                                                  // that level's compare class before the attribute
                                                                  // check.
                                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }                                                                                     
                                                          
                                                              if (diff) {
                                                                  //we have difference.
                                                                  //add particular type of difference
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);                                                            
                                                             
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                          } //end of for loop                                                                                      
                                                      }                                            
                                                  }  //end of check subclass objects  
                                                  break;
                                                       
                                           case 4:
                                                   // Siblings share only a common supertype, so each
                                                   // element's own compare class is asked in turn: the
                                                   // left first, then the right only when the left
                                                   // shows no set attribute. Either finding adds the
                                                   // class-type entry. If neither does, only a warning
                                                   // is logged, and the pair still counts as matched.
                                                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                   
                                                   //check sibling subclass attributes
                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                   compareLeft.setOriginalObject((ModelObject)left);
                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   if (diff) {
                                                        //we have difference.
                                                        //add particular type of difference
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);                                                            
                                                   }                                                           
                                                   else 
                                                   {
                                                       // The right check runs only after the left element
                                                       // showed no set attribute under its own compare
                                                       // class.
                                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                       compareRight.setOriginalObject((ModelObject)right);
                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                       if (diff) {
                                                           //we have difference.
                                                           //add particular type of difference
                                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                           arrayCmp.addNestedResultsMatch(r);                                                            
                                                       }
                                                       else
                                                       {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                                       }                                                                                   
                                                   }                                                
                                                   break;                                                      
                                                   
                                           // Case 5 adds nothing and only logs a warning; the pair
                                           // is still consumed below.
                                           case 5:
                                                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                                        
                                                   break;
                                                         
                                           // Case 6 covers interface relations that the case logic
                                           // does not handle; a warning is logged and nothing is
                                           // recorded.
                                           case 6:
                                                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")"); 
                                                   break;
                                        
                                        } //end of switch
                                    } //end of no attribute difference
                                    
                                    // Reached for every similar pair, whether or not a difference
                                    // was recorded, so both elements are removed and take no
                                    // further part in pairing.
                                    logger.debug("(documents" + "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    // Breaking here ends the search for this left element, and the
                                    // outer loop moves on to the next lower index.
                                    matchFound = true;
                                    break;
                                } //end of similarObject match case
                            } //end of similar object search
                        } //end of RightObj loop
                        
                        // A left element that neither passed isSameObject nor was similar to any
                        // remaining right element is reported as present only on the left.
                        if (!matchFound)
                        {
                            //no matching found. move this object to collection 4 unmatched obj in arrayCmp
                            compareLeft = new DocumentCompare((Document)left); 
                            logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents, right missing");  
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),  null));
                        }
                    } //end of LeftObj for loop
                    
                    logger.debug("(documents" + ") leftList lengh=" + leftList.size()+"; rightList length="+rightList.size());               
                    // Every right element still in the list was consumed by no left element and is
                    // reported as right-only. They are visited from the last index down, so they
                    // are added in reverse list order.
                    for (int ri = rightList.size()-1; ri >=0 ; ri--) {                                                     
                        compareRight = new DocumentCompare((Document)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                    } //end of remaining rightList objects 4 array loop                   
                } //end of both arrays have elements
            } //end of either array has elements
        }
        catch(Exception e)
        {
            // An exception anywhere in the pairing stops the rest of it, including a failed class
            // lookup, a failed reflective creation, or an element cast to the wrong type. Entries
            // already in arrayCmp are still attached below.
            logger.error(e.toString(), e);
        }                
        
        // The whole array comparison appears under the single key "documents"; when no element
        // differs, no key is added.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("documents", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the documents comparison, nested comparisons included.
        logger.debug("array comparison for documents"+"(com.seldelor.comparison.topology.process.DocumentCompare) exec time: " + (endtime-starttime));
    }

    /*
     *   compare logic for attribute orgEntity of class Repository
     */
    void compareAttribute_orgEntity(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // orgEntity is a single nested object rather than a plain value. Presence on one side only
        // is recorded as an ObjectCompareResults holding the present object. When both are present
        // and not the same object, they are compared in depth through a compare class chosen for
        // their interfaces.
        try
        {
               Object left = null;
               Object right = null;
               
               // As with plain attributes, the value is read only when the has-flag is set, so
               // unset and null are treated alike.
               if (((Repository)getOriginalObject()).hasOrgEntity())
               {
                   left = ((Repository)getOriginalObject()).getOrgEntity();
                   logger.debug("left="+left);
               }
               
               if (((Repository)obj.getOriginalObject()).hasOrgEntity())
               {
                   right = ((Repository)obj.getOriginalObject()).getOrgEntity();
                   logger.debug("right="+right);
               }               

                // A value present only on the right is recorded as (null, right) in an
                // ObjectCompareResults, not in the PrimitiveCompareResults used for plain
                // attributes.
                if (left ==null && right!=null) //(left==null) and right=yes
                {
                    logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = orgEntity");   
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));                                     
                }
                else if (left !=null && right ==null) //left=yes and (right==null)
                {
                    logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = orgEntity");                      
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));                      
                }            
                else if ((left!=null || right!=null) && (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))))
               {                   
                   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);              
                                      
                   // Same compare-class lookup as for array elements, with OrganizationalEntity as
                   // the base type; only the first map entry is used.
                   Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                   
                   Set keys = compareClassInfo.keySet();
                   Iterator iter = keys.iterator();
                   // An empty map makes next() throw, and the catch at the end of this method then
                   // leaves orgEntity without an entry.
                   Integer compareCase = (Integer)iter.next();
                   String compareClassName = (String) compareClassInfo.get(compareCase);
                   logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
                   
                   //use reflection to create compareLeft obj
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    //use reflection to create compareRight obj
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    // Both wrappers use the class named for the pair's relation, so the comparison
                    // covers the attributes that class knows.
                    compareRight.setOriginalObject((ModelObject)right);
                   
                   logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid=" + compareRight.toString());
                   logger.debug("****** calling compareObject for attribute orgEntity");
                   // The nested comparison shares refMap, so if this pair of organizational
                   // entities was already compared in this run, the call returns at once.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
                   // Attribute differences are stored under "orgEntity", and the class-type checks
                   // are skipped.
                   if (!r.isEmpty())
                   {
                       results.addNestedResults("orgEntity", r);
                   }
                   else
                   {
                       // no attribute difference; check the object class types
                       boolean diff =  false;
                       String leftCompareClassName = null;
                       String rightCompareClassName = null;
                       
                       // Same switch as for array elements, except that a class-type difference
                       // adds r under "orgEntity" in results rather than as a matched array entry.
                       switch(compareCase)
                       {
                         case 1:
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                 break;
                                 
                         // Left is the supertype here, so the right entity's own compare class is
                         // asked first whether it holds any set attribute.
                         case 2:                     
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 //check subclass attributes
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                      //we have difference.
                                      //add particular type of difference
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      results.addNestedResults("orgEntity", r);
                                 }
                                          
                                 else 
                                 {                                                          
                                     // Nothing was set at the right entity's own level, so its
                                     // interfaces are climbed toward the left interface, checking
                                     // each descendant level in turn.
                                     Class sClass = rightActualClass;
                                     logger.trace("sClass name: " + sClass.getName());
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     boolean ctd = true;
                                     while (ctd) {
                      
                                         Class[] supers = sClass.getInterfaces();
                                                                    
                                         for (int i = 0; i < supers.length; i++) {                                                                  
                                             logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                             if (supers[i].getName().equals(rootCls.getName()))
                                             {
                                                 // The walk reached the left interface without
                                                 // finding a set attribute, so only a warning is
                                                 // logged and orgEntity gets no entry.
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                                 
                                                 ctd = false;
                                                 break;
                                             }                                                                                          
                                             sClass = supers[i];
                                             // Interfaces not descending from the left interface
                                             // are skipped, and the last one at a level stops the
                                             // walk.
                                             if (!(rootCls.isAssignableFrom(sClass)))
                                             {
                                                 if (i == supers.length-1)
                                                 {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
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
                                         
                                             // The first descendant level with a set attribute
                                             // records the class-type entry under "orgEntity" and
                                             // ends both loops.
                                             if (diff) {
                                                 //we have difference.
                                                 //add particular type of difference
                                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                 results.addNestedResults("orgEntity", r);
                                            
                                                 ctd = false;
                                                 break;
                                             }
                                         } //end of for loop                          
                                     } //end of while ctd
                                 
                                 }                                                         
                                 break;
                                 
                         case 3:
                                 // Roles swapped from case 2: the left entity is the more specific
                                 // one, so its compare class is checked first and its interfaces
                                 // are climbed toward the right interface.
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 
                                 //check subclass attributes
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                      //we have difference.
                                      //add particular type of difference
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      results.addNestedResults("orgEntity", r);
                                 }                                                           
                                 else 
                                 {                                                          
                                     Class sClass = leftActualClass;
                                     logger.trace("sClass name: " + sClass.getName());
                                     // rootCls is the right entity's interface, looked up by name.
                                     Class rootCls = Class.forName(rightActualClass.getName());
                                     boolean ctd = true;
                                     while (ctd) {
                      
                                         Class[] supers = sClass.getInterfaces();
                                                                    
                                         for (int i = 0; i < supers.length; i++) {                                                                  
                                             logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                             if (supers[i].getName().equals(rootCls.getName()))
                                             {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");

                                                 ctd = false;
                                                 break;
                                             }
                                                                         
                                             sClass = supers[i];
                                             if (!(rootCls.isAssignableFrom(sClass)))
                                             {
                                                 if (i == supers.length-1) //its the last loop.
                                                 {
                                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                     ctd = false;
                                                 }
                                             }
                                             else
                                             {
                                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                 compareLeft.setOriginalObject((ModelObject)left);
                                                 // Each qualifying level replaces compareLeft with
                                                 // that level's compare class and checks the left
                                                 // entity's attributes again.
                                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                             }                                                                                     
                                         
                                             if (diff) {
                                                 //we have difference.
                                                 //add particular type of difference
                                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                 results.addNestedResults("orgEntity", r);
                                            
                                                 ctd = false;
                                                 break;
                                             }
                                         } //end of for loop                                                                                      
                                     }                                            
                                 }  //end of check subclass objects  
                                 break;
                                      
                          case 4:
                                  // For sibling interfaces the left entity's own class is checked
                                  // first, then the right entity's; only one class-type entry is
                                  // added, by whichever check succeeds first.
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  
                                  //check sibling subclass attributes
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                       //we have difference.
                                       //add particular type of difference
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("orgEntity", r);
                                  }                                                           
                                  else 
                                  {
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff) {
                                          //we have difference.
                                          //add particular type of difference
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                          results.addNestedResults("orgEntity", r);
                                      }
                                      else
                                      {
                                         // Neither entity showed a set attribute under its own
                                         // compare class, so the pair is only logged.
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                      }                                                                                   
                                  }                                                
                                  break;                                                      
                                  
                          // Case 5 only logs; nothing is added for orgEntity.
                          case 5:
                                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                                        
                                  break;
                                        
                          case 6:
                                  // Case 6 only logs the unsupported relation; nothing is added.
                                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")"); 
                                  break;
                       
                       } //end of switch
                   } //end of no attribute difference
               } 
        }
        catch(Exception e)
        {
            // Any exception, including a failed class lookup or reflective creation, ends this
            // attribute; an entry already added before the failure stays in results.
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute oslcChangeRegistrationTime of class Repository
     */
    void compareAttribute_oslcChangeRegistrationTime(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Attributes of this shape are tracked by has-flags alone. left and right here are
        // booleans saying whether each side has a value, and the getters are called only for sides
        // whose flag is set. Once both flags are set, the values are compared with the !=
        // operator.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasOslcChangeRegistrationTime();
               boolean right = ((Repository)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
               
               // Both flags unset adds nothing for this attribute.
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       // Only the right side has a value, so the entry is (null, rightValue).
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getOslcChangeRegistrationTime()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       // Only the left side has a value, so the entry is (leftValue, null).
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getOslcChangeRegistrationTime(), null));                       
                   }
                   else if (((Repository)getOriginalObject()).getOslcChangeRegistrationTime() != ((Repository)obj.getOriginalObject()).getOslcChangeRegistrationTime())
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = oslcChangeRegistrationTime");   
                      // Example: both flags set with values 5 and 7 gives the entry (5, 7), while
                      // equal values add nothing.
                      results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getOslcChangeRegistrationTime(), ((Repository)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                   }    
               }
        }
        catch(Exception e)
        {
            // An exception from a has-flag or a getter is logged and leaves no entry for this
            // attribute.
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute oslcRegistrationTime of class Repository
     */
    void compareAttribute_oslcRegistrationTime(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same pattern as oslcChangeRegistrationTime, keyed "oslcRegistrationTime": presence comes
        // from the has-flags, and equality uses != once both are set.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasOslcRegistrationTime();
               boolean right = ((Repository)obj.getOriginalObject()).hasOslcRegistrationTime();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       // Right-only presence is recorded as (null, rightValue).
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getOslcRegistrationTime()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getOslcRegistrationTime(), null));                       
                   }
                   else if (((Repository)getOriginalObject()).getOslcRegistrationTime() != ((Repository)obj.getOriginalObject()).getOslcRegistrationTime())
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = oslcRegistrationTime");   
                      // Both set and unequal under != gives (leftValue, rightValue).
                      results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getOslcRegistrationTime(), ((Repository)obj.getOriginalObject()).getOslcRegistrationTime()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute serviceInstances of class Repository
     */
    void compareAttribute_serviceInstances(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time line at the end; the measurement includes every nested
        // ServiceInstance comparison.
        long starttime = System.currentTimeMillis();
               
        // Null when the has-flag is unset or reading fails; null and empty arrays are treated
        // alike.
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Gathers left-only, right-only and matched-difference entries; it is attached under
        // "serviceInstances" only if it is non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // Reading has its own try, so a failure on one side makes that side look empty. Example:
        // if the left read throws, every right service instance is reported as missing on the
        // left.
        try
        {
            if (((Repository)getOriginalObject()).hasServiceInstances())
            {
               leftArray = ((Repository)getOriginalObject()).getServiceInstances();
            }
            
            if (((Repository)obj.getOriginalObject()).hasServiceInstances())
            {
               rightArray = ((Repository)obj.getOriginalObject()).getServiceInstances();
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
            
            // Both sides null or empty adds nothing.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                // Only the left has service instances: each becomes a left-only entry without
                // pairing.
                if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) 
                {                  
                    for (int li=0; li<leftArray.length; li++ )
                    {
                        //just left exist, no right.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = serviceInstances, right missing");   
                        // The ServiceInstanceCompare wrapper only hands the element back; the
                        // entry holds the element on the left and null on the right.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),  null));
                    }                                 
                } 
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) 
                {                    
                    // Only the right has service instances: each becomes a right-only entry.
                    for (int ri=0; ri<rightArray.length; ri++ )
                    {
                        //just right exist, no left.
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }   
                }                  
                else //both arrays have elements
                {
                    
                    // Both arrays are non-empty, so elements are paired one by one, exactly as for
                    // documents.
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.process.RepositoryCompare)"+"leftArray lengh=" + leftArray.length+"; rightArray length="+rightArray.length);
                    // List copies let each paired element be removed, so it cannot pair twice, and
                    // the leftovers can be reported afterwards.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // A downward walk keeps the lower, unvisited indexes stable when the current
                    // element is removed.
                    for (int li = leftList.size()-1; li >=0 ; li--) {
                        boolean matchFound = false;
                        Object left = (Object)leftList.get(li);                            
                        // The left element's model interface is found once and reused against
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Right candidates are tried from the highest index, and the first one
                        // that pairs ends the search.
                        for (int ri = rightList.size()-1; ri >=0; ri--) {
                            Object right = (Object)rightList.get(ri);
                            // A pair passing CompareUtil.isSameObject is consumed with nothing
                            // recorded.
                            if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
                            {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;                        
                                break;
                            }
                            else //see if there is similar objects
                            {     
                                logger.trace("(serviceInstances" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The lookup relates the two interfaces under the ServiceInstance
                                // base type and returns the relation case and the compare class
                                // name.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first map key is used; an empty map throws here and
                                // ends the whole serviceInstances pairing in the outer catch.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
                                
                                //Use reflection to load the specific  compare class first
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                // The same compare class wraps both elements, so the similarity
                                // test and the nested comparison run at that class's level.
                                compareLeft.setOriginalObject((ModelObject)left);                                        
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(serviceInstances"+" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
                                
                                // Elements that are not the same object pair only when the chosen
                                // class's similarObject says so; otherwise the next right
                                // candidate is tried.
                                if (compareLeft.similarObject(compareRight)) 
                                { 
                                    logger.debug("****** calling compareObject for attribute serviceInstances");                                                    
                                    // Sharing refMap lets a service instance pair already compared
                                    // in this run return at once.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
                                    // A non-empty nested result is recorded as a matched
                                    // difference, and the class-type checks are skipped.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);                                               
                                    }                                                                    
                                    else
                                    {
                                        // no attribute difference; check the object class types
                                        boolean diff =  false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        
                                        // Same cases as for documents: 1 same interface, 2 left is
                                        // the supertype, 3 right is the supertype, 4 siblings, and
                                        // 5 and 6 only logged.
                                        switch(compareCase)
                                        {
                                          case 1:
                                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;
                                                  
                                          case 2:                     
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  //check subclass attributes
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  // Case 2 asks the right element's own compare class
                                                  // whether it carries a set attribute; true adds the
                                                  // class-type entry.
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                       //we have difference.
                                                       //add particular type of difference
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);                                                            
                                                  }
                                                           
                                                  else 
                                                  {                                                          
                                                      // Otherwise the right element's interfaces are
                                                      // climbed toward the left interface, and each
                                                      // descendant level is checked with its own compare
                                                      // class.
                                                      Class sClass = rightActualClass;
                                                      logger.trace("sClass name: " + sClass.getName());
                                                      Class rootCls = Class.forName(leftActualClass.getName());
                                                      boolean ctd = true;
                                                      while (ctd) {
                           
                                                          Class[] supers = sClass.getInterfaces();
                                                                                     
                                                          for (int i = 0; i < supers.length; i++) {                                                                  
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              // Reaching the left interface by name means no level
                                                              // held set attributes: only a warning is logged.
                                                              if (supers[i].getName().equals(rootCls.getName()))
                                                              {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                                                  
                                                                  ctd = false;
                                                                  break;
                                                              }                                                                                          
                                                              sClass = supers[i];
                                                              // A non-descendant interface is skipped, and the
                                                              // last one at a level stops the walk.
                                                              if (!(rootCls.isAssignableFrom(sClass)))
                                                              {
                                                                  if (i == supers.length-1)
                                                                  {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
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
                                                          
                                                              // The first level with a set attribute records the
                                                              // class-type entry and ends both loops.
                                                              if (diff) {
                                                                  //we have difference.
                                                                  //add particular type of difference
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);                                                            
                                                             
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                          } //end of for loop                          
                                                         
                                                      } //end of while ctd
                                                  
                                                  }                                                         
                                                  break;
                                                  
                                          case 3:
                                                  // Case 3 swaps the roles: the left element's own
                                                  // compare class is checked, and then its interfaces
                                                  // are climbed toward the right interface.
                                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  
                                                  //check subclass attributes
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                       //we have difference.
                                                       //add particular type of difference
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);                                                           
                                                  }                                                           
                                                  else 
                                                  {                                                          
                                                      Class sClass = leftActualClass;
                                                      logger.trace("sClass name: " + sClass.getName());
                                                      // rootCls is the right element's interface here.
                                                      Class rootCls = Class.forName(rightActualClass.getName());
                                                      boolean ctd = true;
                                                      while (ctd) {
                           
                                                          Class[] supers = sClass.getInterfaces();
                                                                                     
                                                          for (int i = 0; i < supers.length; i++) {                                                                  
                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                              if (supers[i].getName().equals(rootCls.getName()))
                                                              {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                           
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                                                          
                                                              sClass = supers[i];
                                                              if (!(rootCls.isAssignableFrom(sClass)))
                                                              {
                                                                  if (i == supers.length-1) //its the last loop.
                                                                  {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                      ctd = false;
                                                                  }
                                                              }
                                                              else
                                                              {
                                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                                  // Each qualifying level replaces compareLeft and
                                                                  // checks the left element again.
                                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }                                                                                     
                                                          
                                                              if (diff) {
                                                                  //we have difference.
                                                                  //add particular type of difference
                                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);                                                            
                                                             
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                          } //end of for loop                                                                                      
                                                      }                                            
                                                  }  //end of check subclass objects  
                                                  break;
                                                       
                                           case 4:
                                                   // Siblings: the left element's own compare class is
                                                   // asked first, then the right's only if the left
                                                   // found nothing; if neither finds a set attribute,
                                                   // only a warning is logged.
                                                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                   
                                                   //check sibling subclass attributes
                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                   compareLeft.setOriginalObject((ModelObject)left);
                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   if (diff) {
                                                        //we have difference.
                                                        //add particular type of difference
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);                                                            
                                                   }                                                           
                                                   else 
                                                   {
                                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                       compareRight.setOriginalObject((ModelObject)right);
                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                       if (diff) {
                                                           //we have difference.
                                                           //add particular type of difference
                                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                           arrayCmp.addNestedResultsMatch(r);                                                            
                                                       }
                                                       else
                                                       {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
                                                       }                                                                                   
                                                   }                                                
                                                   break;                                                      
                                                   
                                           // Cases 5 and 6 only log, and the pair is still
                                           // consumed below.
                                           case 5:
                                                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                                        
                                                   break;
                                                         
                                           case 6:
                                                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")"); 
                                                   break;
                                        
                                        } //end of switch
                                    } //end of no attribute difference
                                    
                                    // Every similar pair is removed here, whether or not a
                                    // difference was recorded.
                                    logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                } //end of similarObject match case
                            } //end of similar object search
                        } //end of RightObj loop
                        
                        // A left element that found no same or similar partner is reported as
                        // left-only.
                        if (!matchFound)
                        {
                            //no matching found. move this object to collection 4 unmatched obj in arrayCmp
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left); 
                            logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = serviceInstances, right missing");  
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),  null));
                        }
                    } //end of LeftObj for loop
                    
                    logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size()+"; rightList length="+rightList.size());               
                    // Right elements that no left element consumed are reported as right-only,
                    // from the highest index down.
                    for (int ri = rightList.size()-1; ri >=0 ; ri--) {                                                     
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                    } //end of remaining rightList objects 4 array loop                   
                } //end of both arrays have elements
            } //end of either array has elements
        }
        catch(Exception e)
        {
            // An exception stops the rest of the pairing; entries already collected are still
            // attached below.
            logger.error(e.toString(), e);
        }                
        
        // No key is added when no element differs.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the serviceInstances comparison.
        logger.debug("array comparison for serviceInstances"+"(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    /*
     *   compare logic for attribute XA of class Repository
     */
    void compareAttribute_XA(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // XA is checked through its has-flags, but the values are compared through String.valueOf,
        // so two values with the same text form count as equal. Example: both flags set and both
        // getXA() results null gives "null" on each side, so nothing is recorded.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasXA();
               boolean right = ((Repository)obj.getOriginalObject()).hasXA();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       // Only the right has XA, so the entry is (null, rightValue).
                       results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getXA()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       // Only the left has XA, so the entry is (leftValue, null).
                       results.addNestedResults("XA", new PrimitiveCompareResults(((Repository)getOriginalObject()).getXA(), null));                       
                   }
                   else if (!String.valueOf(((Repository)getOriginalObject()).getXA()).equals(String.valueOf(((Repository)obj.getOriginalObject()).getXA())))
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = XA");   
                      // Recorded only when the two text forms differ, with the original values,
                      // not the strings, stored in the entry.
                      results.addNestedResults("XA", new PrimitiveCompareResults(((Repository)getOriginalObject()).getXA(), ((Repository)obj.getOriginalObject()).getXA()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute XD of class Repository
     */
    void compareAttribute_XD(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same as XA: the has-flags decide presence, and String.valueOf text decides equality, so
        // two null values with both flags set add nothing.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasXD();
               boolean right = ((Repository)obj.getOriginalObject()).hasXD();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getXD()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       results.addNestedResults("XD", new PrimitiveCompareResults(((Repository)getOriginalObject()).getXD(), null));                       
                   }
                   else if (!String.valueOf(((Repository)getOriginalObject()).getXD()).equals(String.valueOf(((Repository)obj.getOriginalObject()).getXD())))
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = XD");   
                      // Unequal text forms store both original values under "XD".
                      results.addNestedResults("XD", new PrimitiveCompareResults(((Repository)getOriginalObject()).getXD(), ((Repository)obj.getOriginalObject()).getXD()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute addressScope of class Repository
     */
    void compareAttribute_addressScope(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same object-valued pattern as URI: read behind the has-flag, with null on both sides
        // ignored, one-sided presence recorded with null on the other side, and equals deciding
        // otherwise.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasAddressScope())
           {
               left = ((Repository)getOriginalObject()).getAddressScope();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasAddressScope())
           {
               right = ((Repository)obj.getOriginalObject()).getAddressScope();
               logger.debug("right="+right);
           }
           
           
           // Both sides unset or null adds nothing for addressScope.
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = addressScope");   
                   // Example: two set, different scopes are stored as (left, right); equal scopes
                   // add nothing.
                   results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute adminState of class Repository
     */
    void compareAttribute_adminState(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Flag-only pattern: presence comes from hasAdminState on each side, and equality from !=
        // once both are set.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasAdminState();
               boolean right = ((Repository)obj.getOriginalObject()).hasAdminState();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       // Right-only presence gives (null, rightValue).
                       results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getAdminState()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((Repository)getOriginalObject()).getAdminState(), null));                       
                   }
                   else if (((Repository)getOriginalObject()).getAdminState() != ((Repository)obj.getOriginalObject()).getAdminState())
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = adminState");   
                      // Both set and unequal under != gives (leftValue, rightValue).
                      results.addNestedResults("adminState", new PrimitiveCompareResults(((Repository)getOriginalObject()).getAdminState(), ((Repository)obj.getOriginalObject()).getAdminState()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute bidiFlag of class Repository
     */
    void compareAttribute_bidiFlag(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same flag-only pattern for bidiFlag; both flags unset adds nothing.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasBidiFlag();
               boolean right = ((Repository)obj.getOriginalObject()).hasBidiFlag();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getBidiFlag()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Repository)getOriginalObject()).getBidiFlag(), null));                       
                   }
                   else if (((Repository)getOriginalObject()).getBidiFlag() != ((Repository)obj.getOriginalObject()).getBidiFlag())
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = bidiFlag");   
                      // Both flags set and values unequal under != gives (leftValue, rightValue).
                      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Repository)getOriginalObject()).getBidiFlag(), ((Repository)obj.getOriginalObject()).getBidiFlag()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute bidiFormat of class Repository
     */
    void compareAttribute_bidiFormat(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for bidiFormat: unset and null are treated alike, and equals
        // decides when both are present.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasBidiFormat())
           {
               left = ((Repository)getOriginalObject()).getBidiFormat();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasBidiFormat())
           {
               right = ((Repository)obj.getOriginalObject()).getBidiFormat();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   // Present only on the right, so the entry is (null, right).
                   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = bidiFormat");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute cmdbSource of class Repository
     */
    void compareAttribute_cmdbSource(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for cmdbSource, read only behind its has-flag.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasCmdbSource())
           {
               left = ((Repository)getOriginalObject()).getCmdbSource();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasCmdbSource())
           {
               right = ((Repository)obj.getOriginalObject()).getCmdbSource();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   // Present only on the right, so the entry is (null, right).
                   results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = cmdbSource");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute createdBy of class Repository
     */
    void compareAttribute_createdBy(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // createdBy has no has-flag check: both getters are called unconditionally, so a null
        // returned by either getter is what marks the value as absent.
        try
        {
           Object left = null;
           Object right = null;
           left = ((Repository)getOriginalObject()).getCreatedBy();
           logger.debug("left="+left);
           
           right = ((Repository)obj.getOriginalObject()).getCreatedBy();
           logger.debug("right="+right);
           
           
           // Both getters returning null adds nothing.
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = createdBy");   
                   // Both non-null and not equal gives (left, right).
                   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute description of class Repository
     */
    void compareAttribute_description(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for description; an unset description on both sides adds nothing.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasDescription())
           {
               left = ((Repository)getOriginalObject()).getDescription();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasDescription())
           {
               right = ((Repository)obj.getOriginalObject()).getDescription();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("description", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = description");   
                   // Two different descriptions are stored as (left, right).
                   results.addNestedResults("description", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute hierarchyDomain of class Repository
     */
    void compareAttribute_hierarchyDomain(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for hierarchyDomain: the has-flag guards the read, and equals
        // decides when both are present.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasHierarchyDomain())
           {
               left = ((Repository)getOriginalObject()).getHierarchyDomain();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasHierarchyDomain())
           {
               right = ((Repository)obj.getOriginalObject()).getHierarchyDomain();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = hierarchyDomain");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute hierarchyType of class Repository
     */
    void compareAttribute_hierarchyType(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for hierarchyType, keyed "hierarchyType".
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasHierarchyType())
           {
               left = ((Repository)getOriginalObject()).getHierarchyType();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasHierarchyType())
           {
               right = ((Repository)obj.getOriginalObject()).getHierarchyType();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = hierarchyType");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute label of class Repository
     */
    void compareAttribute_label(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for label: one-sided presence is recorded with null on the missing
        // side.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasLabel())
           {
               left = ((Repository)getOriginalObject()).getLabel();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasLabel())
           {
               right = ((Repository)obj.getOriginalObject()).getLabel();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("label", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = label");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("label", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute lastModifiedBy of class Repository
     */
    void compareAttribute_lastModifiedBy(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Like createdBy, lastModifiedBy is read without a has-flag, so a null getter result alone
        // marks it absent.
        try
        {
           Object left = null;
           Object right = null;
           left = ((Repository)getOriginalObject()).getLastModifiedBy();
           logger.debug("left="+left);
           
           right = ((Repository)obj.getOriginalObject()).getLastModifiedBy();
           logger.debug("right="+right);
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = lastModifiedBy");   
                   // Both non-null and not equal gives (left, right).
                   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute lastModifiedTime of class Repository
     */
    void compareAttribute_lastModifiedTime(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        //not compared
    }

    /*
     *   compare logic for attribute lastStoredTime of class Repository
     */
    void compareAttribute_lastStoredTime(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Flag-only pattern for lastStoredTime: presence comes from the has-flags, and equality
        // from != once both are set.
        try
        {
               boolean left = ((Repository)getOriginalObject()).hasLastStoredTime();
               boolean right = ((Repository)obj.getOriginalObject()).hasLastStoredTime();
               
               if (left || right)  //does either have value ?
               {               
                   if (!left && right) //does right=yes, left=no
                   {
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Repository)obj.getOriginalObject()).getLastStoredTime()));                   
                   }
                   else if (left && !right)  //does right=no, left=yes
                   {
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getLastStoredTime(), null));                       
                   }
                   else if (((Repository)getOriginalObject()).getLastStoredTime() != ((Repository)obj.getOriginalObject()).getLastStoredTime())
                   {                       
                      logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = lastStoredTime");   
                      // Both set and unequal under != gives (leftValue, rightValue).
                      results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Repository)getOriginalObject()).getLastStoredTime(), ((Repository)obj.getOriginalObject()).getLastStoredTime()));
                   }    
               }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /*
     *   compare logic for attribute locationTag of class Repository
     */
    void compareAttribute_locationTag(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for locationTag, read only behind its has-flag.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasLocationTag())
           {
               left = ((Repository)getOriginalObject()).getLocationTag();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasLocationTag())
           {
               right = ((Repository)obj.getOriginalObject()).getLocationTag();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = locationTag");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    /*
     *   compare logic for attribute sourceToken of class Repository
     */
    void compareAttribute_sourceToken(RepositoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Object-valued pattern for sourceToken; the last attribute compareObject runs.
        try
        {
           Object left = null;
           Object right = null;
           if (((Repository)getOriginalObject()).hasSourceToken())
           {
               left = ((Repository)getOriginalObject()).getSourceToken();
               logger.debug("left="+left);
           }
           
           if (((Repository)obj.getOriginalObject()).hasSourceToken())
           {
               right = ((Repository)obj.getOriginalObject()).getSourceToken();
               logger.debug("right="+right);
           }
           
           
           if (left != null || right != null)  //does either have value ?
           {                                      
               if (left == null)  //does right=yes, left=no
               {
                   results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));                   
               }
               else if (right == null)  //does right=no, left=yes
               {
                   {
                       results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } 
               }
               
               else if (!(left.equals(right)))
               {                   
                   logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = sourceToken");   
                   // Both present and not equal gives (left, right).
                   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
               }
           }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // An empty TwoDimensionalMap is passed in, so repeated-pair detection covers only this one
        // top-level comparison; a caller that wants to share it across calls uses the
        // four-argument form.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug line below; they do not affect which
        // attributes are compared.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try
        {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // A pair already in refMap gets a fresh result holding only the two originals, with no
        // comparison. This ends recursion when nested objects lead back to a pair already being
        // compared, and keeps shared objects from being compared twice in one run.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            // o is not cast here; only the guarded cast further down checks that o is a
            // RepositoryCompare.
            return new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject());
        }
        
        //call objects' getAllAttributes() to populate the local objects fields,
        //therefore the object comparison actually does comparison of the local java objects represented by this & o.
        thisOriginalObject.getAllAttributes();
        // Loading happens after the refMap check, so a pair seen before is not loaded again.
        thatOriginalObject.getAllAttributes();
        
        // The result is registered in refMap before any attribute is compared, so a nested
        // comparison that reaches this same pair stops at the check above instead of recursing
        // without end. The registered object is the one filled in below.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject());
        refMap.put(this, o, results);
        
        RepositoryCompare obj;
        // A partner of another compare type fails this cast; the fallback returns the result with
        // no attributes compared.
        try
        {
            obj = (RepositoryCompare) o;
        }
        catch(Exception ex)
        {
            return results;
        }
                            
        // Each method adds to results only for its own attribute and catches its own exceptions,
        // so a failure on one attribute does not stop the rest; entries are added in the order of
        // these calls.
        compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_documents(obj, results, includeDynamic, includeDeep, refMap);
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
        // Adds no entry, so two repositories that differ only in lastModifiedTime give an empty
        // result.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
                            
        // An empty result means no difference was found in any compared attribute; the array
        // pairing in this class tests nested results the same way, with isEmpty.
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {            
        // Scans the attributes in the same order as compareObject and returns true at the first
        // one that has a value. Object values must be set and non-null, arrays set and non-empty,
        // and flag-only values count as soon as their has-flag is set. lastModifiedTime is not
        // examined. Every true result returns at once, so false comes back when nothing is set or
        // an exception occurs.
        boolean foundNotNullAttr = false;
        // The returned value is discarded; the trace line below reads the object again.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Repository)getOriginalObject());
        
        try
        {
            if (((Repository)getOriginalObject()).hasURI())
            {
                logger.trace("URI="+((Repository)getOriginalObject()).getURI());
                // URI counts only when it is both set and non-null.
                if (((Repository)getOriginalObject()).getURI() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("URI is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasDocuments())
            {
                logger.trace("documents="+((Repository)getOriginalObject()).getDocuments());
                logger.trace("documents array length="+(((Repository)getOriginalObject()).getDocuments() == null ? null : ((Repository)getOriginalObject()).getDocuments().length));
                // An array counts only when it is set and non-empty. Example: hasDocuments() true
                // with a zero-length array falls through to the next attribute.
                if ((((Repository)getOriginalObject()).getDocuments() != null) && (((Repository)getOriginalObject()).getDocuments().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("documents is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity="+((Repository)getOriginalObject()).getOrgEntity());
                // orgEntity counts when set and non-null; its own attributes are not examined.
                if (((Repository)getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime="+((Repository)getOriginalObject()).getOslcChangeRegistrationTime());
                // For flag-only attributes the condition is constant, so the has-flag alone makes
                // the scan return true; the value is read only for the trace line.
                if (true)
                {
                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime="+((Repository)getOriginalObject()).getOslcRegistrationTime());
                // Same as above: hasOslcRegistrationTime alone decides.
                if (true)
                {
                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances="+((Repository)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((Repository)getOriginalObject()).getServiceInstances() == null ? null : ((Repository)getOriginalObject()).getServiceInstances().length));
                // Same rule as documents: a set but empty serviceInstances array does not count.
                if ((((Repository)getOriginalObject()).getServiceInstances() != null) && (((Repository)getOriginalObject()).getServiceInstances().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasXA())
            {
                logger.trace("XA="+((Repository)getOriginalObject()).getXA());
                // XA, like the other object values, must be non-null as well as set.
                if (((Repository)getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasXD())
            {
                logger.trace("XD="+((Repository)getOriginalObject()).getXD());
                if (((Repository)getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope="+((Repository)getOriginalObject()).getAddressScope());
                if (((Repository)getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState="+((Repository)getOriginalObject()).getAdminState());
                // adminState counts as soon as its has-flag is set.
                if (true)
                {
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag="+((Repository)getOriginalObject()).getBidiFlag());
                // bidiFlag counts as soon as its has-flag is set.
                if (true)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat="+((Repository)getOriginalObject()).getBidiFormat());
                if (((Repository)getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource="+((Repository)getOriginalObject()).getCmdbSource());
                if (((Repository)getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
                        
            // createdBy and lastModifiedBy have no has-flag here; a non-null getter value alone
            // counts.
            logger.trace("createdBy="+((Repository)getOriginalObject()).getCreatedBy());
            if (((Repository)getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }            
                        
            if (((Repository)getOriginalObject()).hasDescription())
            {
                logger.trace("description="+((Repository)getOriginalObject()).getDescription());
                if (((Repository)getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain="+((Repository)getOriginalObject()).getHierarchyDomain());
                if (((Repository)getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType="+((Repository)getOriginalObject()).getHierarchyType());
                if (((Repository)getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasLabel())
            {
                logger.trace("label="+((Repository)getOriginalObject()).getLabel());
                if (((Repository)getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
                        
            logger.trace("lastModifiedBy="+((Repository)getOriginalObject()).getLastModifiedBy());
            // Same rule as createdBy: a non-null lastModifiedBy alone makes the scan return true.
            if (((Repository)getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
                        
            if (((Repository)getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime="+((Repository)getOriginalObject()).getLastStoredTime());
                // lastStoredTime counts as soon as its has-flag is set.
                if (true)
                {
                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag="+((Repository)getOriginalObject()).getLocationTag());
                if (((Repository)getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
                        
            if (((Repository)getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken="+((Repository)getOriginalObject()).getSourceToken());
                // sourceToken is the last attribute scanned; if it is unset or null, the method
                // falls through to return false.
                if (((Repository)getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
                        
        }
        catch(Exception e)
        {
            // An exception from any cast or getter ends the scan, and the method reports false
            // even if a later attribute has a value.
            logger.error(e.toString(), e);
        
        }
        // Reached with false when no attribute was set, or after an exception.
        return foundNotNullAttr;
     
    }

}
