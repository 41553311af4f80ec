package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.meta.Association;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.LRUCacheMap;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CompatibilityApi;
import com.seldelor.proxy.api.client.ObjectDoesNotExistException;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OalCompatibilityApiImpl extends OalDataApiImpl implements CompatibilityApi {
	
    private static Logger LOG = LogFactory.getLogger(OalCompatibilityApiImpl.class);

    private LRUCacheMap<Long, Map<Guid, ModelObject>> staleMap = new LRUCacheMap<Long, Map<Guid, ModelObject>>(5);

    /** The max number of CCI element that can be in the InClause without causing a StackOverflowError in the query parser */
    private static final int MAX_IN_CLAUSE_ELEMENTS = 20; 
	
	protected OalCompatibilityApiImpl(ApiSession apiSession) {
		super(apiSession);
	}
	
    /**
     * Create and register a management system that acts as a source.
     * 
     * @param mss ManagementSoftwareSystem witness details filled.
     * @return Guid of mss
     * @throws ApiException
     * */
    public Guid registerManagementSoftwareSystem(ManagementSoftwareSystem mss) throws ApiException {
        if( mss == null )
            throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
        
        // Create Mss
        ManagementSoftwareSystem[] mssArray = {mss};
        Guid[] guids = add( mssArray, null);
        return guids[0];
    }

    /**
     * Update a management system that is already registered.
     * 
     * @param mss ManagementSoftwareSystem witness details filled
     * @return Guid of mss
     * @throws ApiException
     * */
    public Guid updateManagementSoftwareSystem(ManagementSoftwareSystem mss) throws ApiException {
        if( mss == null )
            throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
        
        // Update Mss
        return update(mss, null);
    }

    /**
     * Delete the mss object and all the attributes for the objects managed by this object.
     * 
     * @param mssGuid Guid of mss to be deleted
     * @throws ApiException
     * */
    public void deleteManagementSoftwareSystem(Guid mssGuid) throws ApiException {

        if( mssGuid == null )
            throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));

        // Find all objects managed by mss
        ModelObject[] links = findMssObjectLinks( null, mssGuid, null );
        List<ModelObject> objList = null;

        // Create array of objects to delete
        if( links != null && links.length > 0 )
        {
            objList = new ArrayList<ModelObject>(links.length);
            for( int i=0; i < links.length; i++ )
            {
                MSSObjectLink link = (MSSObjectLink) links[i];

                try {
                    if( link.hasObj() )
                    {
                        objList.add( link.getObj() );
                    }
                }
                catch( AttributeNotSetException e ) {
                    // This should not happen
                    throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.0"));
                }
            }
        }

        try
        {
            // Begin transaction
            beginTransaction();

            if( objList != null ) {

                ModelObject[] objs = objList.toArray(new ModelObject[0]);
                if( objs.length > 0 ) delete( objs, mssGuid );
            }

            // Delete mss and it's objectlinks
            delete_( mssGuid );

            // Commit data
            commitTransaction();
        }
        catch( ApiException e )
        {
            rollback();
            throw e;
        }
    }

    /**
     * Returns an array of MSSObjectLinks.  An example query would be "" , meaning
     * "get everything."  A query string which would work well would be :
     * "WHERE mss.guid == "thisMSSguid".  Another valid query would be
     * "WHERE mss.guid == "thisMSSguid" AND mssSourceToken ==
     * "running(host01)"
     * 
     * @param query Valid OAL String
     * @return Array of MSSObjectLinks
     * @throws ApiException
     * */
    public MSSObjectLink[] getObjectSourceSystems(String query) throws ApiException {

        MSSObjectLink[] mssObjLinks = null;

        if( query == null ) throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );

        // Structure query
        mssObjLinks = findMssObjectLinks( query );

        return mssObjLinks;
    }

    /**
     * Returns an array of MSSObjectLinks for each get within the array of guids.
     * If neither of the items are found the exception is thrown.  If the
     * managedObject is found, but not the mss, the exception is also thrown.
     * 
     * @param guids Guid array of objects to get MSSOLs
     * @param permissions string array that contain the OALPermissions
     * @return Array of MSSObjectLinks
     * @throws ApiException
     * */
    public MSSObjectLink[] getObjectSourceSystems( Guid[] guids, String[] permissions ) throws ApiException {

        MSSObjectLink[] mssObjLinks = null;

        if(( guids == null ) || ( guids.length == 0) ) throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );

        mssObjLinks = findMssObjectLinks( guids, permissions );

        return mssObjLinks;
    }
    
    /**
     * Returns an array of MSSObjectLinks for each get within the array of guids.
     * If neither of the items are found the exception is thrown.  If the
     * managedObject is found, but not the mss, the exception is also thrown.
     * 
     * @param objGuid Managed object guid.
     * @param mssGuid Management system guid.
     * @param permissions string array that contain the OALPermissions
     * @return Array of MSSObjectLinks
     * @throws ApiException
     * */
    public MSSObjectLink[] getObjectSourceSystems( Guid objGuid, Guid mssGuid, String[] permissions ) throws ApiException {

        MSSObjectLink[] mssObjLinks = null;

        if(( objGuid == null ) && ( mssGuid == null ) )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );

        // Get Linkobjects
        mssObjLinks = findMssObjectLinks( objGuid, mssGuid, permissions );

        return mssObjLinks;
    }

    /**
     * Returns the MSSObjectLinks of the MSS associated with the MSSSourceToken & Guid.
     * 
     * @param mssGuid Management system guid
     * @param mssSourceToken Token associated with object
     * @return Object link
     * @throws ApiException
     * */
    public MSSObjectLink getObjectSourceSystems( Guid mssGuid, String mssSourceToken ) throws ApiException {

        MSSObjectLink mssObjLink = null;

        if( mssSourceToken == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );
        
        // Find objects using token
        mssObjLink =  findMssObjectLinks( mssGuid, mssSourceToken );       


        return mssObjLink;
    }
    
    /**
     * Returns an array of MSSObjectLinks which indicates which mss's contain the
     * managedObject.
     * 
     * @param guid Guid of object whose links are to be retreived
     * @param mss Guid of the mss whose links are wanted, or null
     * @param permissions string array that contain the OALPermissions
     * @return Array of MSSObjectLinks
     * @throws ApiException
     * */
    public MSSObjectLink[] getManagementSoftwareSystemLinks(Guid guid, Guid mss, String[] permissions) throws ApiException {

        if( guid == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );

        try {
            find( guid, 1, permissions );
        }
        catch( ApiException ae ) {
            throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1015", new Object[]{guid.toString()}) );
        }
        return findMssObjectLinks( guid, mss, permissions );
    }

    /**
     * If optional Guid is given, return the mss's that track the objects for the given guid.  For all
     * mss's registered, use null for guid
     * 
     * @param guid Mss that track objects for this Guid. If null then all mss's will be returned.
     * @param permissions string array that contain the OALPermissions
     * @return Array of mss's
     * @throws ApiException
     * */
    public ManagementSoftwareSystem[] getManagementSoftwareSystems( Guid guid, String[] permissions ) throws ApiException {

        ManagementSoftwareSystem[] mssObjs;
        ModelObject[] findObjects = null;
        String query = null;

        if( guid != null )
        {        	           
            try {
                find( guid, 1, permissions );
            }
            catch( ApiException ae ) {
                throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1015", new Object[]{guid.toString()}) );
            }
            query = "SELECT * FROM ManagementSoftwareSystem WHERE guid IN (\'";
            MSSObjectLink[] linkObjs = getObjectSourceSystems(guid, null, permissions);
            if (linkObjs != null && linkObjs.length > 0)
            {
            		int mssObjCount = 0;
					for (int index = 0; index < linkObjs.length; index++)
					{
						try
						{
							 ModelObject  mss = linkObjs[index].getMss();
							 if (mss != null && mss.getGuid() != null)
							 {								 			              
								 Guid mssGuid = mss.getGuid();
								 if (mssObjCount == 0 )
								 {
									 query += mssGuid.toString() + "\'";
								 }
								 else if (mssObjCount > 0)
								 {
									 query += ",\'" + mssGuid.toString() + "\'";
								 }
								 mssObjCount++;
							 }
						}
						catch( AttributeNotSetException anse )
						{}
					}
					if (mssObjCount == 0)
					{
						return new ManagementSoftwareSystem[0];
					}
					query +=  ")";
            }
            else
            {
            	return new ManagementSoftwareSystem[0];
            }
        }
        else
        {
            query = "SELECT * FROM ManagementSoftwareSystem";
        }
        findObjects = find( query, -1, null, permissions ); 
        mssObjs = new ManagementSoftwareSystem[ findObjects.length ];

        // Cast the results
        for( int i=0; i < findObjects.length; i++ )
        {
            mssObjs[i] = (ManagementSoftwareSystem)findObjects[i];
        }

        return mssObjs;
    }
    
    /**
     * Returns ModelObject that corresponds to the Guid provided. The depth
     * indicates the "depth" of all attributes which are of composition type. If
     * the mss is supplied the source token of the specific mss that tracks the object is returned.
     * 
     * @param guid Guid of object to retreive.
     * @param depth Depth value to follow composite associations.
     * @return ModelObject retreived
     * @throws ApiException
     * */
    public ModelObject find( Guid guid, int depth, Guid mss, String[] permissions ) throws ApiException {

        ModelObject obj = null;

        if( guid == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );

        obj = find( guid, depth, permissions );

        // If objs found store them in the modelobject
        if( mss != null )
        {
            MSSObjectLink[] links = null;
            links = getObjectSourceSystems( guid, mss, permissions );
            
            if( links != null && links.length > 0 )
            {
            	MSSObjectLink link = links[0];
            	
            	// Get attributes for mssOl if at least one is set
            	if( link.hasMssSourceToken() )
            	{
            		try {
            			obj.setSourceToken( link.getMssSourceToken() );
            		}
            		catch( AttributeNotSetException anse ){}
            	}
            }
        }

        return obj;
    }
    
    /**
     * Create an array of relationships.  All the source,type,target tokens and
     * objects will be resolved.
     * 
     * @param relationships Relationships to be created.
     * @param mss GUID of the System creating these relationships.
     * @return Array of Guids of the created relationships.
     * @throws ApiException
     * */
    public Guid[] addRelationships( Relationship[] relationships, Guid mss ) throws ApiException {

        Guid[] guids = null;

        if( relationships == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.6") );
        if( relationships.length == 0 )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.7") );
        if( mss == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1") );

        // Type has to be set or else server will throw an exception
        for( int i=0; i < relationships.length; i++ )
        {
            Relationship r = relationships[i];

            Class<?> relClass = ModelObjectFactory.getModelObjectInterface( r );
            
            if( Relationship.class == relClass )
            {
                throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1000") );
            }

            try
            {
                if( (r.getType() == null) || (r.getType().trim().length() == 0) )
                {
                    throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1001") );
                }
            }
            catch( AttributeNotSetException anse ) {
                throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1001") );
            }
        }

        // Create all the relationships
        guids = update( relationships, mss );        

        return guids;
    }

    /**
     * Delete an array of relationships.  This will use the guid's to delete
     * the relationships.
     * 
     * @param guids Guids of relationships to delete.
     * @param mss GUID of the System creating these relationships.
     * @throws ApiException
     * */
    public void deleteRelationships( Guid[] guids, Guid mss ) throws ApiException 
	{

        if( guids == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8") );
        if( guids.length == 0 )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9") );

	delete( guids, mss );
	}
    
    /**
     * Delete an array of relationships if they exist.
     * 
     * @param type Type of relationship.
     * @param source Guid of the source object.
     * @param target Guid of the target object.
     * @param mss Guid of mss that manages this ralationship.
     * @throws ApiException
     * */
    public void deleteRelationships(String type, Guid source, Guid target, Guid mss) throws ApiException
    {
        // Check that we have a valid query
        if( ( type == null ) && ( source == null ) && ( target == null ) )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.10") );
        
        // Construct where clause
        StringBuffer sbWhereClause =  new StringBuffer(128);
        sbWhereClause.append("WHERE ");
        
        // Create Query
        boolean paramSet = false;
        
        // Set source
        if( source != null )
        {
            if( paramSet ) sbWhereClause.append(" AND ");
            sbWhereClause.append("source == '" + source + "'");
            paramSet = true;
        }
        
        // Set target
        if( target != null )
        {
            if( paramSet ) sbWhereClause.append(" AND ");
            sbWhereClause.append("target == '" + target + "'");
            paramSet = true;
        }
        
        String whereClause = paramSet ? sbWhereClause.toString() : "";
        String tableName = type == null ? "Relationship" : type;

        String queryString = "SELECT * FROM " + tableName + " " + whereClause;
        ModelObject[] relationships = find(queryString, 0, mss, null);
        
        // Delete found relationships
        if( relationships != null && relationships.length > 0 )
        	delete(relationships, mss);
    }
    
    
    /**
     * Find the relationships which have the specified GUID as part of the
     * relationship. They may have the GUID as the source or target.
     * @param managedElementGuid Guid of MO to find relationships around.
     * @param direction Search upstream, downstream or both.
     * @param type Type of relationship to look for.
     * @param scope How far out to look for relationships.
     * @param permissions Objects have to match these permissions
     * @return All relationships containining the managedElement within the scope.
     * @throws ApiException
     * */
    public Relationship[] findRelationships(Guid managedElementGuid, int direction, String type, int scope, String[] permissions) throws ApiException 
    {
        ArrayList<String> empty = new ArrayList<String>();
        return findPartialRelationships(managedElementGuid, direction, type, scope, permissions, empty);
    }
    
    /**
     * Find the relationships which have the specified GUID as part of the
     * relationship. They may have the GUID as the source or target.
     * @param managedElementGuid Guid of MO to find relationships around.
     * @param direction Search upstream, downstream or both.
     * @param type Type of relationship to look for.
     * @param scope How far out to look for relationships.
     * @param permissions Objects have to match these permissions
     * @param wantedAttributes Attributes to select; all attributes if null or empty.
     * @return All relationships containining the managedElement within the scope.
     * @throws ApiException
     * */
    public Relationship[] findPartialRelationships(Guid managedElementGuid, int direction, String type, int scope, String[] permissions, ArrayList<String> wantedAttributes) throws ApiException
    {
		ModelObject[] rs = null; 
		ArrayList<Relationship> returnList = new ArrayList<Relationship>();
		ArrayList<Guid> aPath = new ArrayList<Guid>();
		ArrayList<ArrayList<Guid>> pathList = new ArrayList<ArrayList<Guid>>();
		ArrayList<Integer> obsoletePaths = new ArrayList<Integer>();
		Guid aSourceGuid = null;
		Guid aTargetGuid = null;
		ArrayList<Guid> aGuidList = new ArrayList<Guid>();
		String aRelType = null;
		int level = 1;
        StringBuffer selectStmt = new StringBuffer();
        StringBuffer whereClause = new StringBuffer();
		StringBuffer query = new StringBuffer();

        try
        {
            if( managedElementGuid == null )
                throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1002") );

			// Let's check the wantedAttributes parameter
			StringBuffer whatToSelect = new StringBuffer();
			
			if(wantedAttributes == null || wantedAttributes.isEmpty() == true)
			{
				whatToSelect.append("*");
			}
			else
			{
				for(int i = 0; i < wantedAttributes.size(); i++)
				{
					whatToSelect.append(wantedAttributes.get(i));
					if(i < (wantedAttributes.size()-1))
					{
						whatToSelect.append(", ");
					}
				}			
			}

            // Setup path list
            aPath.add(0, managedElementGuid);
            pathList.add(0, aPath);
            
            // Setup primary select statement
			selectStmt.append("select " + whatToSelect + " from  ");

            if (type == null)
            	selectStmt.append("Relationship");
            else
            	selectStmt.append(type);

            selectStmt.append(" where "); 
            if( direction == 1 )
            	whereClause.append("source ==  ");
            else	// look upstream
            	whereClause.append("target ==  ");
            
            whereClause.append("\'");
            whereClause.append(managedElementGuid.toString());
            whereClause.append("\'");

            query.append(selectStmt);
            query.append(whereClause);

            // Perform query
            rs = find( query.toString(), 2, null, permissions );

			while((rs.length > 0) && ((scope <= 0) || (level <= scope)))
			{
				for(int i = 0; i < rs.length; i++)
				{
					Relationship aRelationship = (Relationship) rs[i];

					aSourceGuid = aRelationship.getSource().getGuid();
            		aTargetGuid = aRelationship.getTarget().getGuid();
            		aRelType = aRelationship.getType(); 
                    
                    if( direction == 1 )
                    	checkForwardPaths(pathList, aSourceGuid, aTargetGuid, aGuidList, obsoletePaths);
                    else
                    	checkBackwardPaths(pathList, aSourceGuid, aTargetGuid, aGuidList, obsoletePaths);
                    
                    // Special processing for duplicate paths
                    int j = 0;
                    for(j = 0; j < returnList.size(); j++)
                    {
                    	Relationship relationship = returnList.get(j);
                    	
                    	if (aSourceGuid.equals(relationship.getSource().getGuid()) &&
                        aTargetGuid.equals(relationship.getTarget().getGuid()) &&
                        aRelType.compareTo(relationship.getType()) == 0)
                    		break;
                    }
                    if (j == returnList.size())
                    {
                    	returnList.add(j, aRelationship);
                    }
				}

				if (aGuidList.size() == 0)
					return returnList.toArray(new Relationship[0]);

				// Prune the paths which became obsolete
				for(int x = 0; x < obsoletePaths.size(); x++)
				{
					Integer index = obsoletePaths.get(x);
					pathList.set(index, null);
				}
				for(int x = pathList.size() - 1; x >= 0; x--)
				{
					aPath = pathList.get(x);
					if (aPath == null)
						pathList.remove(x);
				}
				
				level++;
				
				// Reset query variables

	            whereClause = new StringBuffer();
	            query = new StringBuffer();
				
	            for( int k = 0; k < aGuidList.size(); k++ )
	            {
	                if( k > 0 )
	                {
	                    whereClause.append(" OR ");
	                }
	                if( direction == 1 )
	                	whereClause.append("source ==  ");
	                else	// look upstream
	                	whereClause.append("target ==  ");
	                whereClause.append("\'");
	                whereClause.append(aGuidList.get(k).toString());
	                whereClause.append("\'");
	            }
				
	            obsoletePaths = new ArrayList<Integer>();

				aGuidList = new ArrayList<Guid>();

	            query.append(selectStmt);
	            query.append(whereClause);

            	// Perform query
            	rs = find( query.toString(), 2, null, permissions );
			}
        }
		catch (AttributeNotSetException err1)
		{
			System.out.println(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1003"));		
		}
		catch( ApiException err )
		{
			throw err;
		}

        return returnList.toArray(new Relationship[0]);
    }

    public void deleteStale(Guid mss, long date) throws ApiException
    {
        throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1025") );
    }

    /**
     * Perform query to determine all the managed elements which are tracked by
     * a mss is available
     * 
     * @param id The name of stream specifying different updates.
     * @param mss The guid of the mss.
     * @throws ApiException
     * */
    public void deleteStaleInitialize(Long id, Guid mss) throws ApiException
    {
        ModelObject[] linkObjs = null;
        String SQL = null;
        HashMap<Guid, ModelObject> guidToMOMap = new HashMap<Guid, ModelObject>();


        // Process mss parameter
        if( mss == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1019") );
        }

        SQL = "SELECT * FROM MSSOBJLINK_REL, PERSOBJ WHERE MSSOBJLINK_REL.OBJ_X=PERSOBJ.GUID_X AND MSSOBJLINK_REL.MSS_X='" + mss.toString() + "'";

        linkObjs = getObjectSourceSystems( SQL );

        if( linkObjs != null && linkObjs.length > 0 )
        {
            ModelObject curr = null;
            int i=0;

            // Build mapping from obj guids to obj
            while( i < linkObjs.length ) 
            {
                MSSObjectLink link = (MSSObjectLink) linkObjs[i];

                try {
                    curr = (link.getObj());
                    guidToMOMap.put(curr.getGuid(), curr);
                    i++;
                }
                catch ( AttributeNotSetException anse ) {
                    // This should not happen
                    throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1004") );
                }
            }
        }

        // Store stale objects (guid => modelobject)
        staleMap.put(id, guidToMOMap);
    }

    /**
     * Once a list of valid managed elements are determined, use this API to remove them from the caller-side
     * deletion list
     * 
     * @param id The name of stream specifying different updates.
     * @param mss The guid of the mss.
     * @param currentObjs Managed elements still valid.
     * @throws ApiException
     * */
    public void deleteStaleUpdateList( Long id, Guid mss, Guid[] currentObjs ) throws ApiException
    {
        Map<Guid, ModelObject> staleObjs;

        // Check currentObjs parameter
        if( currentObjs == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1023") );
        }

        // process mss parameter
        if( mss == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1020") );
        }

        staleObjs = staleMap.get( id );
        if( staleObjs == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1024") );
        }

        if( staleObjs.isEmpty() )
        {
            // Nothing left to delete
            return;
        }

        // Remove objects that are no longer stale
        for( Guid g : currentObjs )
        {
            if( staleObjs.containsKey( g ) )
                staleObjs.remove( g );
        }
    }

    /**
     * Perform the actual delete on the elements that are left
     * in the stale list
     * 
     * @param id The name of stream specifying different updates.
     * @param mss The guid of the mss.
     * @throws ApiException
     * */
    public void deleteStaleComplete( Long id, Guid mss ) throws ApiException
    {
        Map<Guid, ModelObject> staleObjs;

        // process mss parameter
        if( mss == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1021") );
        }

        staleObjs = staleMap.get( id );
        if( staleObjs == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1026") );
        }

        // Nothing to do
        if( staleObjs.isEmpty() )
        {
            return;
        }

        // Delete stale items
        ModelObject[] staleModelObjs = new ModelObject[ staleObjs.size() ];
        int ndx = 0;
        for( ModelObject mo : staleObjs.values() )
        {
            staleModelObjs[ndx++] = mo;
        }
        delete( staleModelObjs, mss );

        // Remove stream entry
        staleMap.remove( id );
    }

    /**
     * Quit the mss's stream. This will cause all called to the specified
     * stream to be discarded as the caller has quit
     * 
     * @param id The name of stream specifying different updates.
     * @param mss The guid of the mss.
     * @throws ApiException
     * */
    public void deleteStaleQuit(Long id, Guid mss) throws ApiException
    {
        // process mss parameter
        if( mss == null )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1022") );
        }

        // Remove stale info for this stream
        staleMap.remove( id );
    }
    
	@Override
	public void refresh(Guid mss, long date) throws ApiException
	{
		throw new UnsupportedOperationException();
	}

    
	/**
	 * Add members to existing collection.
	 * @param collectionGuid Guid of collection to add members to.
	 * @param guids Guids of members to add.
	 * @throws ApiException
	 */
	@SuppressWarnings("deprecation")
	public void addCollectionMembers( Guid collectionGuid, Guid[] guids ) throws ApiException {
		LOG.warning(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.W.1027", new Object[]{"addCollectionMembers"}));
		
		if( collectionGuid == null )
			throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.15") );
        if( guids == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8") );
        if( guids.length == 0 )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9") );
        
        final boolean backwardCompatibility = Props.isBizAppsBackwardCompatibilityModeEnabled();
        
        // Validate that objects exist and get their classes
        final Map<Guid, ModelObject> mos = new HashMap<Guid, ModelObject>();
        for( int i=0; i < guids.length; i++ )
        {
            Guid guid = guids[i];
            if( guid == null )
                throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1016") );
            try {
                final ModelObject mo = find( guid, 0, null );
                if (backwardCompatibility) {
                	mos.put(guid, mo);
                }
            }
            catch( ApiException ae ) {
                throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1015", new Object[]{guid.toString()}) );
            }
        }
        
        if (backwardCompatibility) {
        	final Guid ccGuid = findCorrespondingCC(collectionGuid);
        	
        	if (ccGuid != null) {
        		final Node[] nodes = findCCNodes(ccGuid, guids);
        		
        		final Set<Guid> existingGuids = new HashSet<Guid>();
        		for (final Node node : nodes) {
        			if (node.hasSourceGuid()) {
        				try {
        					existingGuids.add(node.getSourceGuid());
        				} catch (AttributeNotSetException e) {
                            LOG.error(e.getMessage());
        					LOG.debug(e);
        				}
        			}
        		}

        		// Create CI to associated with the CC Node
            	final CustomCollection cc = ModelObjectFactory.newInstance(CustomCollection.class);
            	cc.setGuid(ccGuid);

				final List<Node> newNodes = new ArrayList<Node>();
				
        		for (final Guid guid : guids) {
        			if (!existingGuids.contains(guid)) {
        				final ModelObject mo = mos.get(guid);
        				
        				Node n = ModelObjectFactory.newInstance(Node.class);
        				n.setParent(cc);
        				n.setSourceGuid(guid);
        				n.setManuallyAdded(true);
        				n.setCoreCI(true);
        				n.setSourceClassName(InterfaceIntrospector.getModelObjectInterface(mo).getCanonicalName());
        				newNodes.add(n);
        			}
        		}
        		
        		if (newNodes.size() > 0) {
        			update(newNodes.toArray(new Node[newNodes.size()]), null);
        		}
        	}
        }
        
        addArrayElements(collectionGuid, "members", guids, null);
	}
	
	
	/**
	 * Remove members from existing collection.
	 * @param collectionGuid Guid of collection to remove members from.
	 * @param guids Guids of members to remove.
	 * @throws ApiException
	 */
	@SuppressWarnings("deprecation")
	public void removeCollectionMembers( Guid collectionGuid, Guid[] guids ) throws ApiException {
		LOG.warning(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.W.1027", new Object[]{"removeCollectionMembers"}));
		
        if( collectionGuid == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.15") );
        if( guids == null )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8") );
        if( guids.length == 0 )
            throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9") );
        
        // Validate that we are dealing with a collection guid
        ModelObject moCollection = null;
        try {
            moCollection = find( collectionGuid, 0, null );
        }
        catch( ApiException ae ) {
            throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1015", new Object[]{collectionGuid.toString()}) );
        }
        if( (moCollection != null) && ( ! ( moCollection instanceof Collection ) ) )
        {
            throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1017", new Object[]{collectionGuid.toString()}) );
        }

        
        // Validate that objects exist to be deleted
        for( int i=0; i < guids.length; i++ )
        {
            Guid guid = guids[i];
            if( guid == null )
                throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1016") );
            try {
                find( guid, 0, null );
            }
            catch( ApiException ae ) {
                throw new ApiException( ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1015", new Object[]{guid.toString()}) );
            }
        }
        
        if (Props.isBizAppsBackwardCompatibilityModeEnabled()) {
        	final Guid ccGuid = findCorrespondingCC(collectionGuid);
        	if (ccGuid != null) {
        		// If we found the corresponding cc for this collection, remove the CCI that goes with these nodes
        		final Node[] nodes = findCCNodes(ccGuid, guids);
        		delete(nodes, null);
        	}
        }

        removeArrayElements(collectionGuid, "members", guids, null);
	}

	private Guid findCorrespondingCC(final Guid collectionGuid) throws ApiException {
		final ModelObject[] mos = find("select guid from CustomCollection where backwardCompatibleBusinessAppGuid == '" + collectionGuid + '\'', 0, null, null);
		
		if (mos != null && mos.length > 0) {
			try {
				return mos[0].getGuid();
			} catch (AttributeNotSetException e) {
				LOG.error(e.getMessage());
				LOG.debug(e);
				return null;
			}
		} else {
			return null;
		}
	}
	
	private Node[] findCCNodes(final Guid ccGuid, final Guid[] membersGuids) throws ApiException {
		final List<Node> nodes = new ArrayList<Node>();
		
		int start = 0;

		while (start < membersGuids.length) {
			final int end = Math.min(start + MAX_IN_CLAUSE_ELEMENTS, membersGuids.length);
			final String inClause = joinGuidsForInClause(membersGuids, start, end);
			start = end;
			
			final ModelObject[] mos = find("select sourceGuid from Node where parent.guid == '" + ccGuid + "' and sourceGuid in (" + inClause + ')', 1, null, null);
			
			if (mos == null) {
				continue;
			}
			
			for (final ModelObject mo : mos) {
				nodes.add((Node) mo);
			}
		}
		
		return nodes.toArray(new Node[nodes.size()]);
	}
	
	private String joinGuidsForInClause(final Guid[] guids, final int start, final int end) {
		final StringBuilder sb = new StringBuilder();
		
		sb.append('\'');
		for (int i=start; i < end; i++) {
			if (i != start) {
				sb.append("','");
			}
			
			sb.append(guids[i]);
		}
		sb.append('\'');
		
		return sb.toString();
	}


	/**
	 * Find collections which this guid is a member of.
	 * @param guid Object guid to find membership for.
	 * @return Guids of collections to which this object belongs.
	 * @throws ApiException
	 */
	@SuppressWarnings("deprecation")
	public Collection[] findCollections( Guid guid, String[] permissions ) throws ApiException 
    {
        LOG.warning(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.W.1028"));
        
        if( guid == null )
			throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4") );
	
        String queryString = "SELECT * FROM Collection WHERE EXISTS(members.guid == '" + guid + "')";

        ModelObject[] objs = find(queryString, 2, null, permissions);

        // Typecast objects manually
        Collection[] collections = new Collection[objs.length];
        for (int i=0; i < objs.length; i++) {
        	collections[i] = (Collection) objs[i];
        }
		
		return collections;
	}
	
	/**
	 * Returns all the custom collections that contain the CI.
	 * @param guid Object guid to find membership for.
	 * @param permissions if not null use this to filter out CC that don't have the required permissions.
	 * @return Guids of collections to which this object belongs.
	 * @throws ApiException
	 */
	public CustomCollection[] findCustomCollections(Guid guid, String[] permissions) throws ApiException
	{
		if(guid == null)
		{
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		
		List<CustomCollection> ccs = new ArrayList<CustomCollection>();
		
		final ModelObject[] nodes = find("select parent from Node where sourceGuid == '" + guid + "'", 1, null, null);
		
		for (int i = 0; i < nodes.length; i++ )
		{
			final Node node = (Node) nodes[i];
            try {
                if (node.hasParent()) {
                	final Guid ccGuid = node.getParent().getGuid();
                	
                	ccs.add((CustomCollection) find(ccGuid, 2, permissions));
                }
            } catch (AttributeNotSetException e) {
                LOG.error(e.getMessage());
            	LOG.debug(e);
            } catch (ObjectDoesNotExistException e) {
            	continue;
            }
		}
		
		return ccs.toArray(new CustomCollection[ccs.size()]);
	}
	
	/////////////////////////////////////////////////////////////////////////////////
	//         Below are helper functions used for performance improvement         //
	//                 on the findPartialRelationships() function                  //
	/////////////////////////////////////////////////////////////////////////////////
	
	private void checkForwardPaths(ArrayList<ArrayList<Guid>> pathList, Guid aSourceGuid, Guid aTargetGuid, ArrayList<Guid> aGuidList, ArrayList<Integer> obsoletePaths)
	{
		int found = 0;
		
		for(int i = 0; i < pathList.size(); i++)
		{
			ArrayList<Guid> aPath = pathList.get(i);
			
			found = searchGuid(aPath, aSourceGuid);
			if (found >= 0 && searchGuid(aPath, aTargetGuid) < 0) 
			{
				if (found == 0)
				{
					ArrayList<Guid> aNewPath = (ArrayList<Guid>) aPath.clone();
					
					aNewPath.add(0, aTargetGuid);
					
					pathList.add(aNewPath);
					
					Integer index = new Integer(i);
					
					if(!obsoletePaths.contains(index))
					{
						obsoletePaths.add(index);
					}
				}
				
				if (searchGuid(aGuidList, aTargetGuid) < 0) 
					aGuidList.add(0, aTargetGuid);
			}
		}
	}
	
	private int searchGuid(ArrayList<Guid> aList, Guid aGuid)
	{
		Guid guidOnList = null;
		for(int i = 0; i < aList.size(); i++)
		{
			guidOnList = aList.get(i);
			
			if(guidOnList.equals(aGuid))
				return i;
		}
		
		return -1;
	}
	
	private void checkBackwardPaths(ArrayList<ArrayList<Guid>> pathList, Guid aSourceGuid, Guid aTargetGuid, ArrayList<Guid> aGuidList, ArrayList<Integer> obsoletePaths)
	{
		int found = 0;
		
		for(int i = 0; i < pathList.size(); i++)
		{
			ArrayList<Guid> aPath = pathList.get(i);
			
			found = searchGuid(aPath, aTargetGuid);
			if (found >= 0 && searchGuid(aPath, aSourceGuid) < 0) 
			{
				if (found == 0)
				{
					ArrayList<Guid> aNewPath = (ArrayList<Guid>) aPath.clone();
					
					aNewPath.add(0, aSourceGuid);
					
					pathList.add(aNewPath);
					
					Integer index = new Integer(i);
					
					if(!obsoletePaths.contains(index))
					{
						obsoletePaths.add(index);
					}
				}
				
				if (searchGuid(aGuidList, aSourceGuid) < 0) 
					aGuidList.add(0, aSourceGuid);
			}
		}
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////
	//         Below are helper functions used for debugging purpose               //
	/////////////////////////////////////////////////////////////////////////////////
	
	public static void printRelationship(String title, ModelObject[] relArray)
	{
		try
		{
			System.out.println(" ");
			System.out.println("*****" + title + "*****");
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1012", new Object[]{Integer.toString(relArray.length)}));
			for(int i = 0; i < relArray.length; i++)
			{
				Relationship aRelationship = (Relationship) relArray[i];
				
				System.out.println("Relationship " + i + ":");
				
				if(aRelationship.getSource().hasGuid())
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1006", new Object[]{aRelationship.getSource().getGuid()}));
				
				if(aRelationship.getSource().hasLabel())
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1007", new Object[]{aRelationship.getSource().getLabel()}));
	
				if(aRelationship.hasType())
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1008", new Object[]{aRelationship.getType()}));

				if(aRelationship.getTarget().hasGuid())
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1009", new Object[]{aRelationship.getTarget().getGuid()}));
				
				if(aRelationship.getTarget().hasLabel())
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1010", new Object[]{aRelationship.getTarget().getLabel()}));
		
				System.out.println(" ");
			}
			System.out.println(" ");
		}
		catch (AttributeNotSetException err1)
		{
			System.out.println(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1005"));		
		}	
	}
	
	protected void printGuids(String title, Guid[] Guids)
	{
		System.out.println(" ");
		System.out.println("*****" + title + "*****");
		for(int i = 0; i < Guids.length; i++)
		{
			System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1013", new Object[]{Integer.toString(i), Guids[i]}));
		}
	}
	
	protected void printPathList(String title, ArrayList<?> pathList)
	{
		System.out.println(" ");
		System.out.println("*****" + title + "*****");
		for(int i = 0; i < pathList.size(); i++)
		{
			ArrayList<?> aPath = (ArrayList<?>) pathList.get(i);
			for(int j = 0; j < aPath.size(); j++)
				System.out.println(aPath.get(j));
			
			System.out.println("");
		}
	}
	
	
	/**
	 * Return the array of RelationshipTypes that can be used between the sourceClass and the targetClass.
	 * One can effect of NULL as wild value.  
	 * @param sourceClass The source class name or NULL( if null or only wildcard, then return all targets )
	 * @param targetClass The target class name or NULL( if null or only wildcard, then return all sources )
	 * @return Array of all RelationshipType objects that can be used between the source and target nodes.
	 * @throws ClassNotFoundException if source or target class do not exist.
	 * @throws <code>ApiException</code> if both the source and target are null.
	 */
	public RelationshipType[] getValidRelationshipTypes(String sourceClass, String targetClass) throws ClassNotFoundException, ApiException {
		if( (sourceClass == null) && (targetClass == null) ) {
			throw new ApiException( ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1011") );
		}
		Set<RelationshipType> results = new java.util.HashSet<RelationshipType>();
		Class<?> srcClass = null;
		if( sourceClass != null ) {
			srcClass = ApiLookup.lookup( sourceClass );
		}
		Class<?> targClass = null;
		if( targetClass != null ) {
			targClass = ApiLookup.lookup( targetClass );
		}
		ObjectClass[] all = getAllMetaData();
		for( int i=0; i < all.length; i++ ) {
			if( all[i] instanceof RelationshipType) {
				try {
					RelationshipType rel = (RelationshipType)all[i];
					Association[] as = rel.getValidAssociations();

					for( int j=0; j < as.length; j++ ) {
						Class<?> src = Class.forName( as[j].getSourceClass() );
						Class<?> targ = Class.forName( as[j].getTargetClass() );
						if( srcClass == null ) {
							if( targ.isAssignableFrom( targClass ) ) {
								results.add(rel);
							}
						}
						else if( targClass == null ) {
							if( src.isAssignableFrom( srcClass ) ){
								results.add(rel);
							}
						}
						else {
							if( targ.isAssignableFrom( targClass ) && src.isAssignableFrom( srcClass ) ) {
								results.add(rel);
							}
						}
					}
				}
				catch ( Exception e ) {
					// just keep going
				}
			}
		}
		return results.toArray( new RelationshipType[0] );
	}	
	
	
    /**
     * Find the relationships that match any of the queries.  This takes a list of
     * sources, targets and types.  Each of the elements of the arrays
     * will be combined to make a query.  The comparisonType determines how this
     * is done.  The results are returned merged into one list, their source,
     * target and type members must be individually checked.
     * 
     * @param sourceGuids Guids used to locate relationships.
     * @param targetGuids Guids used to locate relationships.
     * @param types Types of relationships to find.
     * @param comparisonType How the sources, targets and types are combined.
     * @return Relationships that matched required criteria.
     * @throws ApiException
     * */
    public final Relationship[] findRelationships( Guid[] sourceGuids, Guid[] targetGuids, String[] types, int comparisonType ) throws ApiException {
        try {
            return api_.findRelationships(sourceGuids, targetGuids, types, comparisonType);
        }
        catch ( RemoteException e ) {
            throw new ApiException(e.toString());
        }
    }
}
