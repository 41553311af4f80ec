/*
 * Loads relationship type metadata from an XML resource into a static map and answers node type
 * lookups from it. init builds the map once through construct, which unmarshals the resource with
 * JAXB and passes the result to addNodeType. addNodeType merges inherited relationship types and
 * stores each node type under its class name, or under its class name and subtype. getNodeType
 * reads that map and falls back to a broad base class entry when there is no exact entry. All
 * state is static and shared by every caller, and lookups made before init see an empty map.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.ViewManagerService;
import com.seldelor.proxy.viewmgr.meta.relationships.NodeType;
import com.seldelor.proxy.viewmgr.meta.relationships.Relationships;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class RelationshipParser {

	/**
	 * Set only after construct returns without an IOException; later init calls then return at
	 * once.
	 */
	private static boolean init_ = false;
	/**
	 * Created lazily by init and handed to construct.
	 */
	private static RelationshipParser _self = null;

    //
	//  Use a map so that it is simpler to find 
	//
	private static Map<String, NodeType> contentList = new HashMap<String, NodeType>(5);

	private static final Logger logger = LogFactory.getLogger("RelationshipParser");
	
    /**
     * A relative resource name, so getResourceAsStream resolves it against the package of
     * ViewManagerService.
     */
    public static final String REL_TYPE_XML_FILENAME = "meta/resources/Relationship_Types_Meta.xml";

	/**
	 * init
	 * Initialization function, loads the relationship type data once.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static void init() throws  ParserConfigurationException, SAXException {
		logger.debug("Initializing the ReportParser");
		// Loading happens once per class load; there is no reload path.
		if (init_ ==true ){
		  logger.debug("RelationshipParser has already been initialized. Restart the server to re-initialize.");
		  return;
		}
		if(_self==null){
			_self = new RelationshipParser();
		}

		// An IOException leaves init_ false, so a later init tries again; a JAXB failure is logged
		// inside construct, which then returns normally, so init_ is set even with an empty map.
		try{
			construct(_self );
			init_ = true;
		}
		catch(IOException e){
			logger.debug(e);
		}
	}
	
	private static void construct(RelationshipParser parser) throws ParserConfigurationException, SAXException, IOException
	{
	  	logger.debug("Constructing Relationship Type Data");	
	  	
		InputStream is = null;
		
		try {
			JAXBContext jc = JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta.relationships");
			Unmarshaller u = jc.createUnmarshaller();
			is = ViewManagerService.class.getResourceAsStream(REL_TYPE_XML_FILENAME);
			if (is != null) { 
			    logger.debug("There are fixed nodes to load");	
				Object relationships = u.unmarshal(is);
				addNodeType((Relationships)relationships);
    		} 
			else {
    			// A missing resource only logs a warning and leaves the map empty.
    			logger.warning("There are no relationships."); //$NON-NLS-1$
    		} 
		}
		catch(JAXBException e)
		{
			logger.debug(e);
		}
		finally{
		  // The stream is closed on every path; a failure to close is logged and ignored.
		  if(is != null){
		    	try {
		    		is.close();
		    	} catch (IOException e) {
		    		logger.debug("Could not close stream.");
		    	}
		    }	
		}

	  	logger.debug("Done constructing Relationship Type Data");
	}
    
    	
	private RelationshipParser() {
	}
	
	/**
	 * Node types are processed in file order, and a parent is looked up through getNodeType in the
	 * map being filled. It therefore takes effect only if added earlier, or it may resolve to a
	 * base class entry through the fallback. The parent's relationship types are appended to the
	 * child's own list.
	 */
	public static void addNodeType(Relationships relationships) {

		List<NodeType> nodeList = relationships.getNodeTypes();
		int counter = 0; 
		NodeType type = null;
		for(Iterator iter = nodeList.iterator(); iter.hasNext(); ){
			type = (NodeType)iter.next();
			
			//
		    // pre-process the contents to allow inheritance
			//
			String inherit = type.getInheritClassName();
		    if(inherit != null ){
		    	NodeType nt = getNodeType(inherit);
		    	if(nt!=null){
		    		List rels=nt.getRelTypes();
		    		if ((rels != null) && (!rels.isEmpty())) {
		    			type.getRelTypes().addAll(rels);
		    		}
		    	}
		    }		
			
		    
		    // The key is className:subType when a subtype is set and className otherwise; a later
		    // entry with the same key replaces the earlier one.
		    if(type.getSubType() != null) {
			    contentList.put(type.getClassName() + ":" + type.getSubType(), type);
		    } 
		    else {
			    contentList.put(type.getClassName(), type);
		    }

		    logger.debug("Added NodeType [" + type + "]");
		}		
	}
	
	/**
	 * 	
	 * <p><b><i>getNodeType</i></b>
	 * <p>
	 * Gets a node type from a class name and a subtype; returns null
	 * if either of them is null.
	 * <p>
	 * @param className, <String>, a String type containing the class name required.
	 * @param subType, <String>, a String object containing the subtype required.
	 * @return returns a NodeType object
	 */
	public static NodeType getNodeType(String className, String subType){
		
		// For example, ("a.B", "x") looks up "a.B:x", which may then fall back to the entry of
		// a.B's base type.
		if((className != null)&&(subType != null)){
			return getNodeType(className + ":" + subType);
		} 
		
		return null;		
	}
	
	public static NodeType getNodeType(String name) {
		
		NodeType type = (NodeType)contentList.get(name);
		
		// Fallback: the subtype is dropped, the class is loaded by name, and the entry of the
		// first base type it is assignable to is used, ending with ModelObject. For example, an
		// unregistered AppServer subclass gets the AppServer entry; the plain className entry is
		// never consulted here.
		if (type == null) {
			try {
				//
				//  Check for a subtype
				//
				int index = name.indexOf(":");
				if (index > 0) {
					name = name.substring(0, index);
				}
				
				Class nodeTypeClass = Class.forName(name);
				Class csClass = Class.forName("com.seldelor.platform.model.topology.sys.ComputerSystem");
				Class appSvrClass = Class.forName("com.seldelor.platform.model.topology.app.AppServer");
				Class clusterClass = Class.forName("com.seldelor.platform.model.topology.app.AppServerCluster");
				Class serviceClass = Class.forName("com.seldelor.platform.model.topology.sys.Service");
				Class appClass = Class.forName("com.seldelor.platform.model.topology.app.Application");
				Class networkClass = Class.forName("com.seldelor.platform.model.topology.net.IpNetwork");
				
				// The checks run in this order, so a class assignable to more than one of these
				// types gets the first match.
				if (csClass.isAssignableFrom(nodeTypeClass)) {
					type = contentList.get("com.seldelor.platform.model.topology.sys.ComputerSystem");
				}
				else if (appSvrClass.isAssignableFrom(nodeTypeClass)){
					type = contentList.get("com.seldelor.platform.model.topology.app.AppServer");
				}			
				else if (clusterClass.isAssignableFrom(nodeTypeClass)){
					type = contentList.get("com.seldelor.platform.model.topology.app.AppServerCluster");
				}			
				else if (serviceClass.isAssignableFrom(nodeTypeClass)){
					type = contentList.get("com.seldelor.platform.model.topology.sys.Service");
				}			
				else if (appClass.isAssignableFrom(nodeTypeClass)){
					type = contentList.get("com.seldelor.platform.model.topology.app.Application");
				}
				else if (networkClass.isAssignableFrom(nodeTypeClass)){
					type = contentList.get("com.seldelor.platform.model.topology.net.IpNetwork");
				}
				else {
					type = contentList.get("com.seldelor.platform.model.ModelObject");
				}
			}
			catch (Exception ex) {
				// An unknown class name or any other error is logged, and null is returned.
				logger.error(ex);
			}			
		}
		return type;
	}
    
    /**
     * Retrieves the complete Map of RelationshipContent IDs to objects.
     * 
     */    
    public static Map<String, NodeType> getAllRelationshipContents() {
        
        // The live static map is returned, so a caller's changes affect every later lookup.
        return contentList;
    }    
         
}
