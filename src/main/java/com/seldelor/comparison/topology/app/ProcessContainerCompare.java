/*
 * Wraps a ProcessContainer so it can be matched against and compared with another wrapped model
 * object. equals and hashCode both rely on the wrapped object's guid, so two wrappers of objects
 * with the same guid count as the same key. similarObject decides whether two objects stand for
 * the same thing by trying the name and then the managedSystemName. compareObject first returns an
 * empty result if refMap already holds the pair. Otherwise it has the superclass compare the
 * inherited attributes, then adds a fileDescriptorLimit difference when the other side is also a
 * ProcessContainerCompare. hasNotNullAttr reports whether fileDescriptorLimit is set.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ProcessContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

//---- DO NOT REMOVE THIS LINE - END OF IMPORTS -----
public class ProcessContainerCompare extends SoftwareContainerCompare {
	private static Logger logger = LogFactory
			.getLogger(ProcessContainerCompare.class);
     /**
      * The wrapped object that getOriginalObject returns, so every comparison in this class reads
      * from it. It stays null until a constructor or setOriginalObject supplies one.
      */
     private ProcessContainer originalObject = null; 

    //Constructor
    public ProcessContainerCompare( ProcessContainer originalObject ) {
        this.originalObject = originalObject;
    } 
    
    //Default Constructor
    public ProcessContainerCompare( )
    {
    }

    public void setOriginalObject(ModelObject mo) {
        // If mo is not a ProcessContainer, the cast throws ClassCastException and the field keeps
        // its previous value.
        this.originalObject = (ProcessContainer)mo; 
    }

    public ModelObject getOriginalObject( ) {
        return originalObject; 
    }

   /**
    * The other side may be any ICompare, not only this class; equality depends only on the guids.
    * A null or non-ICompare argument, a null wrapped object or a null guid throws inside the try,
    * and the result is false.
    */
   public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject( ); 
            ModelObject thatOrig = thatObj.getOriginalObject( ); 
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false; 
        }
    }

    /**
     * Matches equals by hashing the guid; when the wrapped object or its guid is null, the
     * superclass hash is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject( ); 
            return thisOrig.getGuid().hashCode(); 
        }
        catch (Exception e) {
            return super.hashCode(); 
        }
    }

    /**
     * Used in the refMap debug messages so a pair can be identified by its guid.
     */
    public String toString() {
        try {
            return getClass().getName() + ( " of guid:" + getOriginalObject().getGuid()); 
        }
        catch (Exception e) {
            return super.toString(); 
        }
    }

    /**
     * Each attribute is a separate way to match, and the first one that matches returns true. For
     * example, names "a" and "a" return true at once; names "a" and "b" with managedSystemNames
     * "h" and "h" still return true. An error in either check, including obj wrapping something
     * other than a ProcessContainer, counts as not similar for that attribute.
     */
    public boolean similarObject( ICompare obj )
    { 
        if (obj == null) {
            return false;
        }

        try {
            logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch( Exception e ) {
            logger.error( e.toString(),e );
        }

        //This object will be marked as not similar if any attribute from its list is not
        //similar.
        boolean notSimilar = false ;
        //Attribute name
        logger.debug( "attribute name: " + "name" );
        if( !notSimilar ) 
        {
            //if notSimilar is not true
            try
            {
                Object left = null ;
                Object right = null ;


                //get left side value
                if (((ProcessContainer)getOriginalObject()).hasName( )) {
                    left = ((ProcessContainer)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                //get right side value
                if (((ProcessContainer)obj.getOriginalObject()).hasName( )) {
                    right = ((ProcessContainer)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // An attribute that is absent on either side, including on both sides, counts as a
                // mismatch.
                if (left != null && right != null) {

                    // Uses the value's own equals, so equality is by content rather than by
                    // reference.
                    if(!(left.equals( (Object) right ))) 
                        notSimilar = true;
                }

                //If either left or right is null, we treat it as not similar.
                else {
                    notSimilar = true;
                }
            }
            catch( Exception e )
            {
                logger.error(e.toString(),e); 
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
       }
       if (!notSimilar) {
            return true; 
       }

        //Attribute name
        notSimilar = false ;
        logger.debug( "attribute name: " + "managedSystemName" );
        if( !notSimilar ) 
        {
            //if notSimilar is not true
            try
            {
                Object left = null ;
                Object right = null ;


                //get left side value
                if (((ProcessContainer)getOriginalObject()).hasManagedSystemName( )) {
                    left = ((ProcessContainer)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                //get right side value
                if (((ProcessContainer)obj.getOriginalObject()).hasManagedSystemName( )) {
                    right = ((ProcessContainer)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

                if (left != null && right != null) {

                    if(!(left.equals( (Object) right ))) 
                        notSimilar = true;
                }

                //If either left or right is null, we treat it as not similar.
                else {
                    notSimilar = true;
                }
            }
            catch( Exception e )
            {
                logger.error(e.toString(),e); 
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
       }
       if (!notSimilar) {
            return true; 
       }

        return false; 
    }

    //Attribute Name : fileDescriptorLimit-----Type: int
    void compareAttribute_fileDescriptorLimit( ProcessContainerCompare obj, ObjectCompareResults results, boolean includeDynamic , boolean includeDeep, TwoDimensionalMap refMap) {
        try
        {
            // has-checks decide which of three cases applies. Set only on the right gives (null,
            // right), set only on the left gives (left, null), and set on both adds an entry only
            // when the values differ. For example, 1024 versus 4096 adds (1024, 4096), while 1024
            // versus 1024 adds nothing.
            boolean left = ((ProcessContainer)getOriginalObject()).hasFileDescriptorLimit( ); 
            boolean right = ((ProcessContainer)obj.getOriginalObject()).hasFileDescriptorLimit( ); 

            if( left || right)
            {
                if( !left && right)
                {
                    results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(null, (Integer)(((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit())) );
                }
                else if( left && !right)
                {
                    results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults((Integer)(((ProcessContainer)getOriginalObject()).getFileDescriptorLimit()),null) );
                }
                else //left and right both
                {
                    // The values are compared with != and boxed only when the entry is built.
                    if (((ProcessContainer)getOriginalObject()).getFileDescriptorLimit() != ((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit()) {
                    	logger.debug("com.seldelor.comparison.topology.app.ProcessContainerCompare - Diff = " + "fileDescriptorLimit");
                        results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults((Integer)(((ProcessContainer)getOriginalObject()).getFileDescriptorLimit()), (Integer)(((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit())) );
                    }
                }
            }
        }
        catch(Exception e)
        {
            // On error the attribute is logged and left out of results; the rest of the comparison
            // is unaffected.
            logger.error(e.toString(),e); 
        }
    } // compareAttribute_fileDescriptorLimit
 
    public ObjectCompareResults compareObject( ICompare o , boolean includeDynamic , boolean includeDeep ) 
    {
        // Each top-level comparison starts with an empty map of pairs.
        return compareObject( o , includeDynamic, includeDeep, new TwoDimensionalMap()); 
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch( Exception e ) {
            logger.error(e.toString(),e );
        }

        // When refMap holds any value for this pair, the result carries only the two objects and
        // no nested differences. This includes the superclass attributes.
        if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair found in refMap gets this empty result whatever ICompare
            // type o is.
            return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject())); 
        }

        // compares attributes inherited from parent class 
        ProcessContainerCompare obj;
        thisOriginalObject.getAllAttributes( );
        thatOriginalObject.getAllAttributes( );
        
        // The superclass fills results with the inherited attributes first, so this class's
        // attribute is added to the same object afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap); 

        try {
            // When o is not a ProcessContainerCompare, the cast fails and the caller gets only the
            // inherited differences.
            obj = (ProcessContainerCompare) o; 
        }
        catch (Exception e) {
            return results; 
        }

// Passes the same results object so fileDescriptorLimit becomes one more nested entry beside the
// inherited ones.
compareAttribute_fileDescriptorLimit( obj, results,  includeDynamic , includeDeep, refMap); 
        return results; 
    }


    /**
    * This methods returns true if at least one of the attribute is not null. This is mainly used by pair
    * so that the user does not get any row that does not have atleast attribute set 
    */
    public boolean hasNotNullAttr( boolean includeDynamic , boolean includeDeep )
    {
        // Only fileDescriptorLimit is checked; includeDynamic and includeDeep do not change the
        // answer.
        boolean foundNotNullAttr = false; 
		ModelObject thisOriginalObject =  this.getOriginalObject(); 
        logger.trace( "hasNotNullAttr() - this original object: " + (ProcessContainer)getOriginalObject());
        try{
            if( ((ProcessContainer)getOriginalObject()).hasFileDescriptorLimit( ) ) 
            {
                logger.trace( "fileDescriptorLimit=" + ((ProcessContainer)getOriginalObject()).getFileDescriptorLimit());
                foundNotNullAttr =true;
                logger.trace( "fileDescriptorLimit is not null");
                return foundNotNullAttr;
            }
        }
        catch( Exception e )
        {
            logger.error( e.toString(),e );
        }
        
        
        // Reached when fileDescriptorLimit is unset or its check threw, and in both cases the
        // result is false.
        return foundNotNullAttr;

    }

}
