/*
 * Rebuilds a Composite from its composite type's template, keeping only the CIs and attributes
 * that template lists and nesting child composites inside their parents. parser loads the cached
 * template text and has TemplateParser turn it into the atomic CI list, the per-CI attribute lists
 * and the root-CI-to-composite map. It then hands the composite's root to
 * filterUsingTemplateMetadata, which walks the object graph recursively. When that walk meets a CI
 * that roots a composite, it fetches that composite by guid and pushes it on compStack; when the
 * CI has been rebuilt, it sets the CI as the composite's root and folds the composite into the one
 * beneath it. All of this shares instance fields, so parser must run first to fill the maps the
 * traversal reads.
 */
package com.ibm.cdb.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.util.ModelFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * 
 * Composites End-to-End Main Class
 */
public class CompositionParser {
	// Initialize the logger and use the fully qualified name of the
	// class to correlate logger messages with the java classes
	private static Logger LOG = LogFactory.getLogger(CompositionParser.class);
	
	/**
	 * Names of the atomic CI types in the current template; a child is followed only if its type,
	 * or its base type, is in this list.
	 */
	private ArrayList aCIList = null ;
	/**
	 * Maps a CI type name that roots a composite to that composite's name.
	 */
	private HashMap cCIMap = null ;
	/**
	 * Maps a CI type name to the list of attribute names the template keeps for it.
	 */
	private HashMap templateMap = null ;
	private ArrayList compMemberList = new ArrayList() ;
	private ArrayList compList = new ArrayList() ;
	private ArrayList doneList = new ArrayList() ;
	/**
	 * Maps a subtype class name to the base name under which the template lists it, so subtypes
	 * share their base type's entries.
	 */
	private HashMap subTypeMap = null ;
	private HashMap memberMap = new HashMap() ;
	
	private ArrayList nonMembersList = null ;
	
	/**
	 * Holds one "guid-type-counter" label for each composite root met; parser only drains it into
	 * the log.
	 */
	public Stack stack = new Stack() ;
	/**
	 * Holds the composites found during traversal: each one waits here until its root CI has been
	 * rebuilt, with the enclosing composite beneath it.
	 */
	public Stack compStack = new Stack() ;
	
	/**
	 * Incremented for each composite root met and never reset, so the labels stay distinct across
	 * calls on the same instance.
	 */
	public int counter = 0 ;
	
	/**
	 * Class-wide cache of CompositeDef objects keyed by trimmed composite name, filled once by
	 * loadTemplates.
	 */
	private static HashMap TEMPLATES = null;
	/**
	 * Monitor guarding the one-time load of TEMPLATES.
	 */
	private static String TEMPLATE_LOCK = "TEMPLATE SYNCH LOCK";

	
  public static void main(String[] args) {
  }
  
  /**
   * Fills subTypeMap, aCIList, templateMap and cCIMap before the traversal reads them. The rebuilt
   * root reaches the caller only through the composite left on compStack.
   */
  public Composite parser(Composite compObj) {
    ModelObject obj = null ;
    
    try {
        // Get the subtype mappings
        subTypeMap = AtomicSubtypesHandler.getMap() ;
        
	      // Get the model interface of the Composite
	      InterfaceIntrospector.getModelObjectInterface(compObj) ;
	
	      // Parse the template of the Composite type
	      TemplateParser tParser = new TemplateParser() ;
	      // Trimmed so it matches the trimmed names used as keys in TEMPLATES.
	      String type = compObj.getType().trim() ;
	      // Null when no cached CompositeDef has exactly this name.
	      String template = getCompositeTemplate(type );
	      
	      try {
			LOG.debug(template);
			// An IOException is only logged, and the method goes on with whatever the parser
			// holds.
			tParser.init(template) ;
	      } 
	      catch (IOException e1) {
			LOG.debug("IOException"+e1);
	      }
	      
	      aCIList = tParser.getatomicCIList() ;
	      templateMap = tParser.getCIAttributesMap() ;
	      cCIMap = tParser.getCompositeCIMap() ;
	      LOG.debug("------------ Composites --------------") ;
	      // This loop and the two below only log the parsed template.
	      Set compSet = cCIMap.keySet() ;
	      Iterator cIter = compSet.iterator() ;
		while (cIter.hasNext()) {
			Object cKey = cIter.next() ;
			String cVal = cCIMap.get(cKey).toString() ;
			LOG.debug("Root->"+cKey.toString()+" Composite->"+cVal) ;
		}
		System.out.println("------------ Atomic CIs --------------");
	      for (int i = 0 ; i < aCIList.size() ; i++)
	    	  LOG.debug(aCIList.get(i).toString()) ;
	      LOG.debug("------------ Atomic CI Attributes --------------");
	      for (int i = 0 ; i < aCIList.size() ; i++) {
	    	  String ciName = aCIList.get(i).toString() ;
	    	  // If a listed CI has no attribute list, members is null and the next toString
	    	  // throws; the outer catch then skips the traversal entirely.
	    	  ArrayList members = (ArrayList)templateMap.get(ciName) ;
	    	  LOG.debug(ciName) ;
	    	  LOG.debug(members.toString()) ;
	      }
	      
	      // Filter the CI attributes starting from the Root
	      ModelObject rootObj = null;
	      try {
	          rootObj = compObj.getRoot() ;
	          // Its return value is dropped, because setRoot attaches the rebuilt root to the
	          // composite on compStack.
	          filterUsingTemplateMetadata(rootObj) ;
	      }
	      catch(Exception e) {
	          LOG.debug("EXCEPTION",e);
	      }
	   } 
      
      catch (AttributeNotSetException ax) {
    	  LOG.debug("COMPOSITE **comp.setMembers((ModelObject[])** NOT SET ") ;
      }
      
      catch (Exception e) {
    	  LOG.debug("EXCEPTION",e);
      }
      
      
      LOG.debug("For debugging purposes only print what's pushed into the stack ") ;
      // Emptied on every call, so the labels of one run do not carry into the next.
      while (!stack.empty()) {
    	  String item = stack.pop().toString() ;
    	  LOG.debug("Stack Item -> " + item) ;
      }
	LOG.debug("________________________________________________________________") ;
      
      Composite compItem = null;
      
      // Only the top entry is popped; when nothing was pushed, for example because the root's
      // composite lookup failed, the input composite is returned unchanged.
      if ( !compStack.empty() ) {
    	  compItem = (Composite) compStack.pop() ;
    	  return compItem ;
      }
      return compObj ;
    
  }
  
  
  /**
   * Rebuilds mObj from only its guid and its template-listed attributes, recursing into child CIs
   * of atomic types. The result is null for null input, when the composite lookup for a root CI
   * fails, or when an exception occurs before the new instance is built.
   */
  public ModelObject filterUsingTemplateMetadata(ModelObject mObj) {
	  ArrayList currentCIAttrList = null ;
		ModelObject newMO = null ;
	  
	  if (mObj == null)
		  return null;
		
	  try {	  
		  LOG.debug("BEGIN filterUsingTemplateMetadata()");		 
	      
	      // Filter the CI attributes for the Root based on the template
  		Class cls = InterfaceIntrospector.getModelObjectInterface(mObj);
  		String itemName = cls.getName();
  		LOG.debug("Filtering CI - [ "+itemName.trim()+" ]") ;	
  		
  		// A subtype takes its attribute list from its base name.
  		if (subTypeMap.containsKey(itemName)) {
  			LOG.debug("found key in subtype Map");
  			String baseName = subTypeMap.get(itemName).toString() ;
  			LOG.debug("Base class name "+baseName);
  			currentCIAttrList = (ArrayList)templateMap.get(baseName) ;
  			LOG.debug("currentCIAttrList "+currentCIAttrList);
  		}
  		else
  			currentCIAttrList = (ArrayList)templateMap.get(itemName) ;
  		  
  		// A CI type with no attribute list makes this throw; the outer catch then leaves newMO
  		// null.
  		LOG.debug("currentCIAttrList - [ "+currentCIAttrList.toString()+" ]") ;
  		
  		Map<String, ?> map = mObj.getAllAttributes(null) ;
  		HashMap newMap = new HashMap() ;
  		
  		try {
  			// The guid is always copied first, so the rebuilt object keeps its identity whatever
  			// the template lists.
  			Guid guid = (Guid) map.get("guid") ;
  			newMap.put("guid", guid) ;
  			
  			// Retrieve the correct composite for a CIType
  			String sName = null;
  			if (subTypeMap.containsKey(itemName))
  			{
  				sName = subTypeMap.get(itemName).toString();
  			}
  			// HashMap accepts a null key, so a null sName simply fails this test.
  			if(cCIMap.containsKey(itemName) || cCIMap.containsKey(sName))
  			{
  				counter++ ;
  				// For the third root found, with guid G and type T, the label is "G-T-3".
  				String stackItem = guid + "-" + itemName + "-" + counter;
  				String _compositeName = null;
  				// A mapping on the exact type takes precedence over one on the base type.
  				if(cCIMap.containsKey(itemName))
  				{
  					_compositeName = cCIMap.get(itemName).toString();
  				}
  				else
  				if(cCIMap.containsKey(sName))
  				{
  					_compositeName = cCIMap.get(sName).toString();
  				}
  				LOG.debug(_compositeName+" - TO BE QUERIED FOR GUID " + guid);

  				// The stored composite is fetched by the guid of this CI.
  				ModelObject compMO = DataQuery.findByGuid(_compositeName, _compositeName, guid.toString());
  				
  				if ( compMO == null) {
  					LOG.debug(_compositeName+" - NOT FOUND FOR RootCI GUID "+guid) ;
  					// Returning here leaves this CI out: the caller stores null in its place, and
  					// for the top-level root parser returns its input.
  					return null;
  				}
  				
  				Composite compObj = (Composite)compMO ;
  				LOG.debug("COMPOSITE FOUND OF TYPE "+compObj.getType()+" WITH GUID "+compObj.getGuid()) ;
  				
  				// Both stacks are pushed together; compStack is consumed when this CI finishes
  				// rebuilding, further down.
  				stack.push(stackItem) ;
  				compStack.push(compObj) ;
  			}
  		}
  		catch (Exception gx) {
  			LOG.debug("Exceptione", gx);
  		}

  		for (Map.Entry<String, ?> entry : map.entrySet()) {
  			String keyStr = entry.getKey();
  			Class valClass = null;

  			Object valueObject = entry.getValue();
  			// valClass is computed only for the log line below.
  			if(valueObject != null) {
  				valClass = InterfaceIntrospector.getModelObjectInterface(valueObject);
  			}
  			
  			if (valClass != null) {
  				String valueClassType = valClass.getName();
  				LOG.debug("Key: " + keyStr + " Value Type -" + valueClassType + "  primitive : " + valClass.isPrimitive());
  			}
  			
  			if (valueObject instanceof ModelObject) {
  				ModelObject childObj = (ModelObject) valueObject;
  				Class childCls = InterfaceIntrospector.getModelObjectInterface(childObj);
  				String name = childCls.getName();
  				
  				String dName = name ;
  				
  				// Check to see if it is within the parent scope
  				if (!keyStr.equals("parent") && !keyStr.equals("app")) {
  					
  					LOG.debug("Parent Attribute: "+keyStr+" Child CI - "+dName+" traversering..") ;
  					boolean containsFlag = false ;
  					String sName = null;
  					
  					if (subTypeMap.containsKey(dName)) {
  						sName = subTypeMap.get(dName).toString() ;
  						// A single child is followed whenever its type is atomic, even if its
  						// attribute name is not in currentCIAttrList.
  						containsFlag = aCIList.contains(sName) ;
  					}
  					else
  						containsFlag = aCIList.contains(dName) ;
  					
  					// Check if the child CI is a part of this Composition
  					if (containsFlag) {
  						LOG.debug(name + " - CIType found in template definition") ;
  						
  						// Recursion happens here
  						// Traverse recursively
  						ModelObject tempObj = filterUsingTemplateMetadata(childObj);
  												
  						// Check if the child CI is the Root for another Composition
  						if ( cCIMap.containsKey(dName) || cCIMap.containsKey(sName) ) {
  							if (sName == null) {
  								LOG.debug(dName+" is a ROOT for COMPOSITE "+cCIMap.get(dName).toString()) ;
  							}
  							else {
  								// Child CI is the Root of another Composite
  								LOG.debug(sName+" is a ROOT for COMPOSITE "+cCIMap.get(sName).toString()) ;
  							}
  						}
  						else {
  							// Child CI is just a regular child CI
  							try {
  							newMap.put(keyStr, tempObj);
  							}
  							catch (Exception mapX) {
  								LOG.debug("Exception",mapX);
  							}
  						}
  					}
  					else {
  						keyStr = null ;
  						LOG.debug(name + " CIType NOT found in template definition") ;
  					}
  				}
  			}
  			else if (valueObject instanceof ModelObject[]) {
  				LOG.debug("-------------INSTANCE AN ARRAY OF MODELOBJECTS[]------------------");
  				ModelObject mObjs[] = (ModelObject[])valueObject;
  				LOG.debug("ModelObject[] array length - "+mObjs.length);
  				
  				String tName = null ;
  				
  				// The array's CI type comes from its first element, so an empty array leaves tName
  				// null and is dropped.
  				if (mObjs.length > 0) {
  					// Get the CI Type of the first array element 
  					ModelObject firstObj = mObjs[0] ;
  					Class firstCls = InterfaceIntrospector.getModelObjectInterface(firstObj);
  					tName = firstCls.getName() ;
  				}
  				    				
  				// Check to see if it is within the parent scope
  				if (!keyStr.equals("parent") && tName != null && currentCIAttrList.contains(keyStr) && !keyStr.equals("app")) {
  					
  					LOG.debug("Parent Attribute: "+keyStr+" Child CI - "+tName+" traversering Array..") ;
  					
  					// Same length as the source, with excluded elements left as null, so positions
  					// line up: for three elements whose middle one is not atomic, the result is
  					// [a', null, c'].
  					ModelObject mArray[] = new ModelObject[mObjs.length] ;
  					for (int k = 0 ; k < mObjs.length ; k++) {
  						LOG.debug("ModelObject[] iteration - "+k);
  						ModelObject elemObj = mObjs[k];
  						
  						Class elemCls = InterfaceIntrospector.getModelObjectInterface(elemObj);
  		  				String name = elemCls.getName();
  		  				
  		  				String dName = name ;
  		  				
  						
  						boolean containsFlag = false ;
  						String sName = null;
  						
  						if (subTypeMap.containsKey(dName)) {
  							sName = subTypeMap.get(dName).toString() ;
  							containsFlag = aCIList.contains(sName) ;
  						}
  						else
  							containsFlag = aCIList.contains(dName) ;
  						
  						// Check if the child CI is a part of this Composition
  						if (containsFlag) {
  							LOG.debug(name + " - CIType found in template definition") ;
  							
  							// Recursion happens here
  							// Traverse recursively
  							
  							ModelObject tempObj = filterUsingTemplateMetadata(elemObj);
  							mArray[k] = tempObj ;
  						}
  						else {
  							mArray[k] = null ;
  							LOG.debug(name + " CIType NOT found in template definition") ;
  						}
  					}
  					
  					LOG.debug("Number of Items of CIType-"+tName+" = "+mArray.length) ;
  					
  					try {
  					newMap.put(keyStr, mArray);
  					}
  					catch (Exception mapX) {
  						LOG.debug("Exception",mapX);
  					}
  					
  				}
  			}        			
  			else {
  				Object attrValue = "";
  				// Operator precedence makes this (non-null and lastModifiedTime) or guid. Those
  				// two keep their original objects, other values become Strings (5 becomes "5"),
  				// and nulls stay "".
  				if(valueObject != null && keyStr.equals("lastModifiedTime") || keyStr.equals("guid"))
  				{
  					attrValue = valueObject;
  				}
  				else
  					if(valueObject != null)
  					{
  						attrValue = valueObject.toString();
  					}

  				// Check if the attribute belongs to the template attribute list for the given CI Type
  				// Then save as name/value pair along with CI Type in the appropriate data structure
  				
  				try {
  					// Scalars are kept only if the template lists them; a listed guid overwrites
  					// the earlier entry with the same value.
  					if (currentCIAttrList.contains(keyStr)) {
      					LOG.debug(itemName+" Name: " + keyStr + " -- Value:" + attrValue);
      					// Save name/value pair in data structure here						
      					
      					try {
      						newMap.put(keyStr, attrValue);
      					}
      					catch (Exception mapX) {
      						LOG.debug("Exception",mapX);
      					}
      				}
      				else {
      					LOG.debug(itemName+" ********* SKIP ************ Name: " + keyStr + " -- Value:" + attrValue);
      				}
      			}
      			catch (NullPointerException nx) {
      				LOG.debug(itemName+" Cannot find key-"+keyStr,nx);
      			}
  			}
  		}       
  		
  		LOG.debug("END Filtering CI - [ "+itemName+" ]");
          
  		// ModelFactory builds a new object of the same interface from the filtered map.
  		newMO = (ModelObject) ModelFactory.newInstance(cls, newMap) ;

  		// Check to see if CI Type is a Root Object
  		boolean containsFlag = false ;
  		String sName = null;
  		if (subTypeMap.containsKey(itemName)) {
  			sName = subTypeMap.get(itemName).toString() ;
  			containsFlag = aCIList.contains(sName) ;
  		}
  		else
  			containsFlag = aCIList.contains(itemName) ;
  		
  		// Nesting applies only when the CI is both of an atomic type and the root of a composite.
  		if ( containsFlag && ( cCIMap.containsKey(itemName) || cCIMap.containsKey(sName) ) ) {
  			LOG.debug("A COMPOSITE Candidate") ;		
  			
  			if (!compStack.empty()) {
  				// The top entry is this CI's own composite and the one below encloses it. For
  				// stack [A, B], B gets this root and is appended to A's existing members, leaving
  				// [A].
  				if (compStack.size() > 1) {
  					// Set this object as the root of the child Composite
  					// Set the child composite as the member of the parent composite
  					// Remove the member from the compStack and set item in the parent
  					// Then push the parent Composite into the stack
  					
  					Composite child = (Composite) compStack.pop() ;
  					String childRootGuid = child.getGuid().toString() ;
  					String newMOGuid = newMap.get("guid").toString() ;
  					LOG.debug("CompositeRoot/RootCI Guids-> "+childRootGuid+" "+newMOGuid) ;
  					
  					child.setRoot(newMO) ;					
  					LOG.debug("Child Composite-> "+child.getType()) ;
  					
  					Composite parent = (Composite) compStack.pop() ;
  					LOG.debug("Parent Composite-> "+parent.getType()) ;
  					
  					ArrayList newMemberList = new ArrayList() ;
  					
  					try {
  					// If hasMembers or getMembers throws, the child is never added, the list stays
  					// empty and setMembers below is skipped.
  					if (parent.hasMembers()) {
  						LOG.debug("Parent has members") ;
  						ModelObject members[] = parent.getMembers() ;
  						for (int i = 0 ; i < members.length ; i++) {
  							Composite comptemp = (Composite)members[i] ;
  							newMemberList.add(comptemp) ;
  						}
  						newMemberList.add(child) ;
  					}
  					else {
  						newMemberList.add(child) ;
  					}
  					}
  					catch(AttributeNotSetException ax) {
  						LOG.debug("AttributeNotSetException",ax) ;
  					}
  					
  					LOG.debug("Parent now has members "+newMemberList.size()) ;
  					if (newMemberList.size() > 0)
  						parent.setMembers((ModelObject[]) newMemberList.toArray(new ModelObject[newMemberList.size()])) ;
  					
  					// Print Member Children
  					try {
  					if (parent.hasMembers()) {
  						LOG.debug("Parent has members") ;
  						ModelObject members[] = parent.getMembers() ;
  						for (int i = 0 ; i < members.length ; i++) {
  							Composite comptemp = (Composite)members[i] ;
  							LOG.debug("Member Composite-> "+comptemp.getType()) ;
  						}
  					}
  					else {
  						LOG.debug("Parent has NO members") ;
  					}
  					}
  					catch(AttributeNotSetException ax) {
  						LOG.debug("AttributeNotSetException",ax) ;
  					}
  					// Pushed back so later nested composites can also be added to it and its own
  					// root can be set once that CI finishes.
  					compStack.push(parent) ;
  					LOG.debug("Parent pushed to stack. Stack size = "+compStack.size()) ;
  				}
  				else if (compStack.size() == 1) {
  					// Set this object as the root of the Composite
  					
  					Composite child = (Composite) compStack.pop() ;
  					String childRootGuid = child.getGuid().toString() ;
  					String newMOGuid = newMap.get("guid").toString() ;
  					LOG.debug("CompositeRoot/RootCI Guids-> "+childRootGuid+" "+newMOGuid) ;
  					
  					child.setRoot(newMO) ;					
  					LOG.debug("Child/Parent Composite-> "+child.getType()) ;
  					
  					compStack.push(child) ;
  					LOG.debug("Child pushed back to stack. Stack size = "+compStack.size()) ;
  				}
  			}		
  		}
  		else {
  			LOG.debug("NOT A COMPOSITE Candidate") ;
  		}
	  }
	  catch (Exception ex) {
	      LOG.debug("ERROR ", ex);
	  }
	  
	  LOG.debug("END filterUsingTemplateMetadata()");

	  return newMO ;
  }
  
  
 /**
 * @return the doneList
 */
public ArrayList getDoneList() {
	return doneList;
}


/**
 * @param doneList the doneList to set
 */
public void setDoneList(ArrayList doneList) {
	this.doneList = doneList;
}

  
  /**
   * Returns the trimmed template of the definition whose name equals compositeType exactly
   * (case-sensitive), or null if it is absent or the lookup fails.
   */
  private String getCompositeTemplate(String compositeType) {
	  String compositeTemplate = null;
	  
	  if(TEMPLATES == null) {
		  // double checked locking on the templates
		  synchronized(TEMPLATE_LOCK) {
			  // Checked again under the lock, so threads that race on first use still load the
			  // cache only once.
			  if(TEMPLATES == null) {
				  // If the query throws before TEMPLATES is assigned, it stays null and the next
				  // call tries again.
				  loadTemplates();
				  LOG.debug("Template caching complete");
			  }
		  }
	  }
	  
	  try {
		  if(TEMPLATES != null) {
			  // get the template for the passed in template type, if present
			  CompositeDef compObj = (CompositeDef)TEMPLATES.get(compositeType);
			  if(compObj != null) {
				  compositeTemplate = compObj.getTemplate().trim();
			  } else {
				  LOG.error("No template found for: "+compositeType);
			  }
		  } else {
			  LOG.error("Could not load templates!");
		  }
	  } catch(Exception e) {
		  LOG.error("ERROR getting composite template", e);
	  }
	  
	  return compositeTemplate;
  }
  
  private void loadTemplates() {
	  try {
		  ModelObject[] objArray = null;
		  DataQuery dataProxy = new DataQuery();
		  LOG.debug("Loading Composition templates") ;
		  objArray = dataProxy.findByObjectName("CompositeDef");
		  LOG.debug(objArray.length+" Composite Definitions found");
		  // Assigned before the loop fills it, so an exception while iterating leaves the entries
		  // added so far as the cache.
		  TEMPLATES = new HashMap();
		  for (int i = 0 ; i < objArray.length ; i++) {
			  CompositeDef compObj = (CompositeDef) objArray[i] ;
			  // Iterate through the template types in the document
			  String type = compObj.getCompositeName().trim() ;
			  // When two definitions share a name, the later one replaces the earlier.
			  TEMPLATES.put(type, compObj);
		  }
	  } catch(Exception e) {
		  LOG.error("Error loading templates", e);
	  }
  }
  
  /**
   * Reads the class-path resource named type plus ".xml" into one string. A missing resource makes
   * the InputStreamReader constructor throw a NullPointerException before the try is entered.
   */
  private String getTemplate(String type) {
	  String returnString = "";
	  InputStream is = this.getClass().getClassLoader().getResourceAsStream(type+".xml");
	  BufferedReader in = new BufferedReader(new InputStreamReader(is));
	  String line = "";
	  String sep = System.getProperty("line.separator");
	  try {
		  while((line=in.readLine()) != null) {
			  // Each line is prefixed with the separator; the final trim removes the leading one.
			  returnString += sep+line;
		  }
	  } catch(Exception e) {
		  e.printStackTrace();
	  } finally {
		  try {
			  is.close();
			  in.close();
		  } catch(Exception e) {}
	  }
	  return returnString.trim();
  }
}
