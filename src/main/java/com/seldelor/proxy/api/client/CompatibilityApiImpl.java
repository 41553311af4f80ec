/*
 * Maps older management-software-system (MSS), relationship, stale-cleanup and
 * collection-membership calls onto the generic find, add, update and delete operations inherited
 * from DataApiImpl, mostly by building query strings and reshaping the arrays that come back. MSS
 * updates first derive a missing hostname, manufacturer and product name by scanning the MSS name
 * string. Stale cleanup is a call sequence keyed by a caller-chosen id: deleteStaleInitialize
 * records every object linked to an MSS in staleMap, deleteStaleUpdateList strikes out those still
 * current, and deleteStaleComplete deletes what is left while deleteStaleQuit abandons the run.
 * When the backward-compatibility property is on, collection membership changes are mirrored as
 * Node objects under a matching CustomCollection, and relationship lookups walk the graph one
 * level per query.
 */
package com.seldelor.proxy.api.client;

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
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The CompatibilityApi contains APIs to support backward compatibility.
 */

public class CompatibilityApiImpl extends DataApiImpl implements CompatibilityApi {
	private final static String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of Example Corp\n" +
		"5724-N55\n" +
		"(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
		"\n";

	private static Logger LOG = LogFactory.getLogger(CompatibilityApiImpl.class);

	
	//keeps a map of 5 maps at any given time with a (Session id, Map(guid, ModelObject)) format
	private LRUCacheMap<Long, Map<Guid, ModelObject>> staleMap = new LRUCacheMap<Long, Map<Guid, ModelObject>>(5);

	/**
	 * Caps how many GUIDs findCCNodes places in one IN list; for example 45 member GUIDs are
	 * looked up in three queries of 20, 20 and 5.
	 */
	private static final int MAX_IN_CLAUSE_ELEMENTS = 20;

	/**
	 * Only passes the session to DataApiImpl, whose find, update and delete methods the public
	 * methods here rely on.
	 */
	protected CompatibilityApiImpl(ApiSession apiSession) {
		super(apiSession);
	}

	/**
	 * Wraps the single MSS in a one-element array so the array-based add can store it with no
	 * owning MSS, and returns the one GUID it yields; a null MSS is rejected with message E.1
	 * before anything is sent.
	 */
	public Guid registerManagementSoftwareSystem(ManagementSoftwareSystem mss) throws ApiException {
		if (mss == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
		}
		ManagementSoftwareSystem[] mssArray = {mss};
		Guid[] guids = add(mssArray, null);
		return guids [0];
	}
    /**
     * Before storing, fills hostname, manufacturer and product name from the MSS name when those
     * attributes are unset and the name yields a value; attributes already set are not
     * overwritten. The object is then passed to update with no owning MSS and the resulting GUID
     * returned.
     */
    public Guid updateManagementSoftwareSystem(ManagementSoftwareSystem mss) throws ApiException {
        if (mss == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
        }


        // Any exception raised while deriving the fields is swallowed, so a name that cannot be
        // parsed only leaves the fields as they were and the update below still runs.
        try {
            //Populate missing MSS fields from the MSS Name.
            String mssNameString = mss.getMSSName();
            if (mssNameString != null) {
                if (!mss.hasHostname()) {
                    //Extract Hostname From MSS Name.
                    String hostNameFromMssName = getHostName(mssNameString);
                    if (hostNameFromMssName != null) {
                        mss.setHostname(hostNameFromMssName);
                    }
                }
                if (!mss.hasManufacturerName()) {
                    //Extract Manufacturer Name From MSS Name.
                    String manufacturerNameFromMssName = getManufacturerName(mssNameString);
                    if (manufacturerNameFromMssName != null) {
                        mss.setManufacturerName(manufacturerNameFromMssName);
                    }
                }
                if (!mss.hasProductName()) {
                    //Extract Product Name From MSS Name.
                    String productNameFromMssName = getProductName(mssNameString);
                    if (productNameFromMssName != null) {
                        mss.setProductName(productNameFromMssName);
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            //Ignoring the exception.
        } catch (Exception e) {
            //Ignoring invalid EntityId or MSS Name.
        }

        Guid guid = update(mss,null);
        return guid;
    }

    private String getHostName(String mssNameString) {
        String hostName = null;
        // These patterns are compiled anew on every call; none is kept in a field.
        java.util.regex.Pattern manufacturer = java.util.regex.Pattern.compile(",Manufacturer");
        Pattern ibmCdmPattern = java.util.regex.Pattern.compile("ibm-cdm:");
        Matcher matcherIbmCdmPattern = ibmCdmPattern.matcher(mssNameString);
        boolean foundStart = matcherIbmCdmPattern.find();
        if (foundStart) {
            java.util.regex.Pattern hostNamePattern = java
                    .util.regex.Pattern.compile("Hostname=");
            Matcher matcherHostNamePattern = hostNamePattern.matcher(mssNameString);
            boolean foundHostName = matcherHostNamePattern.find();
            if(foundHostName) {
                int startIdxOfHostname = matcherHostNamePattern.end();
                Matcher matcherManufacturer = manufacturer.matcher(mssNameString);
                boolean foundManufacturer = matcherManufacturer.find();
                if (foundManufacturer) {
                    int endIdxOfHostname = matcherManufacturer.start();
                    hostName = mssNameString.substring(startIdxOfHostname, endIdxOfHostname);
                }
            }
        }
        return hostName;
    }

    /**
     * Takes the text after ",ManufacturerName" (or, when that is absent, after ",Manufacturer") up
     * to the first "ProductName", then trims a leading '=' and a trailing '+'. Both the
     * "ManufacturerName=M+" and the "Manufacturer=M+" forms give "=M+" before trimming and "M"
     * after. Returns null when "ibm-cdm:", the manufacturer marker or "ProductName" is missing.
     */
    private String getManufacturerName(String mssNameString) {
        String manufacturerName = null;
        java.util.regex.Pattern productName = java.util.regex.Pattern.compile("ProductName");
        java.util.regex.Pattern manufacturerNamePattern = java.util.regex.Pattern.compile(",ManufacturerName");
        java.util.regex.Pattern manufacturerPattern = java.util.regex.Pattern.compile(",Manufacturer");
        Pattern ibmCdmPattern = java.util.regex.Pattern.compile("ibm-cdm:");
        Matcher matcherIbmCdmPattern = ibmCdmPattern.matcher(mssNameString);
        boolean foundStart = matcherIbmCdmPattern.find();
        if (foundStart) {
            // The longer ",ManufacturerName" is tried first because ",Manufacturer" also matches
            // the start of it and would leave "Name=..." in the slice.
            Matcher matcherManufacturerName = manufacturerNamePattern.matcher(mssNameString);
            boolean foundManufacturerName = matcherManufacturerName.find();
            if (foundManufacturerName) {
                int startIdxOfManufacturerName = matcherManufacturerName.end();
                Matcher matcherProductName = productName.matcher(mssNameString);
                boolean foundProductName = matcherProductName.find();
                if (foundProductName) {
                    int endIdxOfManufacturerName = matcherProductName.start();
                    manufacturerName = mssNameString.substring(startIdxOfManufacturerName, endIdxOfManufacturerName);
                }
            }
            else {
                //To Handle Case When MSSName Follows Format ~,Manufacturer=<name>+
                matcherManufacturerName = manufacturerPattern.matcher(mssNameString);
                foundManufacturerName = matcherManufacturerName.find();
                if(foundManufacturerName) {
                    int startIdxOfManufacturerName = matcherManufacturerName.end();
                    Matcher matcherProductName = productName.matcher(mssNameString);
                    boolean foundProductName = matcherProductName.find();
                    if (foundProductName) {
                        int endIdxOfManufacturerName = matcherProductName.start();
                        manufacturerName = mssNameString.substring(startIdxOfManufacturerName, endIdxOfManufacturerName);
                    }
                }
            }
        }
        // Trims the separators left by the slice: "=M+" becomes "M+" after the first step and "M"
        // after the second; a value with neither character passes through unchanged.
        if (manufacturerName != null) {
            if (manufacturerName.charAt(0) == '=') {
                int length = manufacturerName.length();
                manufacturerName = manufacturerName.substring(1, length);

            }
            int lastCharPos=manufacturerName.length();
            if(manufacturerName.charAt(lastCharPos-1) == '+'){
                manufacturerName = manufacturerName.substring(0, lastCharPos-1);
            }
        }
        return manufacturerName;
    }

    /**
     * Returns everything after the first "ProductName=" to the end of the string when the name
     * contains "ibm-cdm:", so for "...ManufacturerName=M+ProductName=P" it yields "P"; otherwise
     * null.
     */
    private String getProductName(String mssNameString) {
        String productName = null;
        Pattern ibmCdmPattern = java.util.regex.Pattern.compile("ibm-cdm:");
        Matcher matcherIbmCdmPattern = ibmCdmPattern.matcher(mssNameString);
        boolean foundStart = matcherIbmCdmPattern.find();
        if(foundStart) {

            java.util.regex.Pattern productNamePattern = java
                    .util.regex.Pattern.compile("ProductName=");
            Matcher matcherProductNamePattern = productNamePattern.matcher(mssNameString);
            boolean foundproductName = matcherProductNamePattern.find();
            if (foundproductName) {
                int startIdxOfProductName = matcherProductNamePattern.end();
                productName = mssNameString.substring(startIdxOfProductName);
            }
        }
        return productName;
    }

    /**
     * Deletes an MSS together with the objects linked to it. The linked objects are gathered
     * first, outside the transaction, and then the objects and the MSS itself are deleted inside
     * one transaction that is rolled back if either delete throws an ApiException.
     */
    public void deleteManagementSoftwareSystem(Guid mssGuid) throws ApiException {
		if (mssGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
		}
		// Passing only the MSS GUID, with no object GUID and no permission filter, asks for the
		// links of this MSS.
		ModelObject[] links = findMssObjectLinks(null, mssGuid, null);
		List<ModelObject> objList = null;
		if (links != null && links.length > 0) {
			objList = new ArrayList<ModelObject>(links.length);
			for (int i = 0; i < links.length; i++) {
				MSSObjectLink link = (MSSObjectLink) links[i];
				try {
					// Links without an object are skipped; an attribute read that fails aborts
					// with E.0 before any transaction has begun, so nothing is deleted.
					if (link.hasObj()) {
						objList.add(link.getObj());
					}
				} catch (AttributeNotSetException e) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.0"));
				}
			}
		}
		try {
			// The objects go first, attributed to this MSS, and the MSS record last; only
			// ApiException triggers the rollback, other exceptions pass through untouched.
			beginTransaction();
			if (objList != null && objList.size() > 0) {
				ModelObject[] objs = objList.toArray(new ModelObject[objList.size()]);
				delete(objs, mssGuid);
			}
			delete_(mssGuid);
			commitTransaction();
		} catch (ApiException ae) {
			rollback();
			throw ae;
		}
	}

	/**
	 * Passes a caller-written query straight to findMssObjectLinks; only a null query is rejected.
	 */
	public MSSObjectLink[] getObjectSourceSystems(String query) throws ApiException {
		if (query == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		return findMssObjectLinks(query);
	}

	/**
	 * Rejects a null or empty GUID array, then looks up the links for those objects filtered by
	 * the given permissions.
	 */
	public MSSObjectLink[] getObjectSourceSystems(Guid[] guids, String[] permissions) throws ApiException {
		if (guids == null || guids.length == 0) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		MSSObjectLink[] mssObjLinks = findMssObjectLinks(guids, permissions);

		return mssObjLinks;
	}

	/**
	 * At least one of object GUID and MSS GUID must be given; getManagementSoftwareSystems calls
	 * this form with only the object GUID, and deleteManagementSoftwareSystem calls the underlying
	 * lookup with only the MSS GUID.
	 */
	public MSSObjectLink[] getObjectSourceSystems(Guid objGuid, Guid mssGuid, String[] permissions) throws ApiException {
		if (objGuid == null && mssGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		MSSObjectLink[] mssObjLinks = findMssObjectLinks(objGuid, mssGuid, permissions);

		return mssObjLinks;
	}

	/**
	 * Returns the single link matching an MSS and its source token; only the token is checked
	 * here, the MSS GUID may be null.
	 */
	public MSSObjectLink getObjectSourceSystems(Guid mssGuid, String mssSourceToken) throws ApiException {
		MSSObjectLink mssObjLink = null;
		if (mssSourceToken == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		mssObjLink = findMssObjectLinks(mssGuid, mssSourceToken);

		return mssObjLink;
	}

	/**
	 * Confirms the object exists and is visible under the given permissions before listing its MSS
	 * links; the fetched object is discarded and any lookup failure is replaced by E.1015 naming
	 * the GUID.
	 */
	public MSSObjectLink[] getManagementSoftwareSystemLinks(Guid guid, Guid mss, String[] permissions) throws ApiException {
		if (guid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		// find manages filtering for the permissions
		try {
			find(guid, 1, permissions);
		} catch (ApiException ae) {
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.E.1015", new Object[] { guid.toString() }));
		}
		return findMssObjectLinks(guid, mss, permissions);
	}

	/**
	 * With a GUID, returns the MSSs linked to that object by turning its links into an IN query;
	 * with a null GUID, returns every MSS. Either way the rows pass through the same
	 * permission-filtered find and are cast to ManagementSoftwareSystem.
	 */
	public ManagementSoftwareSystem[] getManagementSoftwareSystems(Guid guid, String[] permissions)
			throws ApiException {
		String query = null;
		if (guid != null) {
			// Verify the guid is for an existing object
			// find manages filtering for the permissions
			try {
				find(guid, 1, permissions);
			} catch (ApiException ae) {
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
						"CompatibilityApiImpl.E.1015", new Object[] { guid.toString() }));
			}
			// The opening quote is already part of the prefix, so the first GUID appends only its
			// closing quote and later ones add ",'guid'". Two links to MSSs A and B give "SELECT *
			// FROM ManagementSoftwareSystem WHERE guid IN('A','B')".
			query = "SELECT * FROM ManagementSoftwareSystem WHERE guid IN('";
			MSSObjectLink[] linkObjs = getObjectSourceSystems(guid, null, permissions);
			if (linkObjs != null && linkObjs.length > 0) {
				int mssObjCount = 0;
				for (int index = 0; index < linkObjs.length; index++) {
					try {
						ModelObject mss = linkObjs[index].getMss();
						if (mss != null && mss.getGuid() != null) {
							Guid mssGuid = mss.getGuid();
							if (mssObjCount == 0) {
								query += mssGuid.toString() + "'";
							} else if (mssObjCount > 0) {
								query += ",'" + mssGuid.toString() + "'";
							}
							mssObjCount++;
						}
					} catch (AttributeNotSetException e) {
						// skip links without an MSS
					}
				}
				// When no link has an MSS the IN list would be empty, so an empty array is
				// returned without querying; the same holds when the object has no links at all.
				if (mssObjCount == 0) {
					return new ManagementSoftwareSystem[0];
				}
				query += ")";
			} else {
				return new ManagementSoftwareSystem[0];
			}
		} else {
			query = "SELECT * FROM ManagementSoftwareSystem";
		}
		ModelObject[] findObjects = find(query, -1, null, permissions);
		ManagementSoftwareSystem[] mssObjs = new ManagementSoftwareSystem[findObjects.length];
		for (int i = 0; i < findObjects.length; i++) {
			mssObjs[i] = (ManagementSoftwareSystem) findObjects[i];
		}

		return mssObjs;
	}

	/**
	 * Fetches an object at the given depth under the permissions and, when an MSS is given, stamps
	 * it with the source token that MSS uses for it. Only the first link returned is read, and a
	 * link without a token leaves the object's token as fetched.
	 */
	public ModelObject find(Guid guid, int depth, Guid mss, String[] permissions) throws ApiException {
		ModelObject obj = null;
		if (guid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		// find manages filtering for the permissions
		obj = find(guid, depth, permissions);
		if (mss != null) {
			MSSObjectLink[] links = getObjectSourceSystems(guid, mss, permissions);
			// There should be only 1.
			if (links != null && links.length > 0) {
				MSSObjectLink link = links[0];
				if (link.hasMssSourceToken()) {
					try {
						obj.setSourceToken(link.getMssSourceToken());
					} catch (AttributeNotSetException e) {
						// Should not happen
					}
				}
			}
		}

		return obj;
	}

	/**
	 * Adds relationship objects owned by the given MSS.
	 * 
	 * @param relationships
	 *            relationships to add
	 * @param mss
	 *            identifier of the MSS that owns the relationships.
	 * @return identifiers of the added objects
	 */
	public Guid[] addRelationships(Relationship[] relationships, Guid mss) throws ApiException {
		// Every element must be non-null, must be a relationship subtype rather than the base
		// Relationship interface, and must carry a non-blank type; the first element that fails
		// stops the whole call before anything is written. The batch is then stored through update
		// on behalf of the MSS.
		if (relationships == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.6"));
		}
		if (relationships.length == 0) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.7"));
		}
		if (mss == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1"));
		}
		for (int i = 0; i < relationships.length; i++) {
			Relationship r = relationships[i];
			if (r == null)
				throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1018"));
			// ModelObjectFactory resolves the model interface of the instance; a bare Relationship
			// gives E.1000.
			Class relClass = ModelObjectFactory.getModelObjectInterface(r);
			if (Relationship.class == relClass) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1000"));
			}
			try {
				if (r.getType() == null || r.getType().trim().length() == 0) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1001"));
				}
			} catch (AttributeNotSetException e) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1001"));
			}
		}
		Guid[] guids = update(relationships, mss);

		return guids;
	}

	/**
	 * Deletes relationships by GUID on behalf of the MSS; a null array gives E.8 and an empty one
	 * E.9.
	 */
	public void deleteRelationships(Guid[] guids, Guid mss) throws ApiException {
		if (guids == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8"));
		}
		if (guids.length == 0) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9"));
		}
		delete(guids, mss);
	}

	/**
	 * Delete relationship objects of a specific MSS.
	 * 
	 * @param type
	 *            relationship type to delete.
	 * @param source
	 *            relationship source to delete. Relationship must be exact match with this source.
	 * @param target
	 *            relationship target to delete. Relationship must be exact match with this target.
	 * @param mss
	 *            GUID of MSS from which to delete the relationship(s);
	 * @exception ApiException
	 */
	public void deleteRelationships(String type, Guid source, Guid target, Guid mss) throws ApiException {
		// At least one of type, source and target is required. The type, defaulting to
		// Relationship, names the table and source and target become equality tests, so type
		// "uses" with source S and target T queries "SELECT * FROM uses WHERE source == 'S' AND
		// target == 'T'", while a type alone selects every relationship of that type.
		if (type == null && source == null && target == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.10"));
		}
		StringBuffer sbWhereClause = new StringBuffer(128);
		sbWhereClause.append("WHERE ");
		boolean paramSet = false;
		if (source != null) {
			if (paramSet) {
				sbWhereClause.append(" AND ");
			}
			sbWhereClause.append("source == '" + source + "'");
			paramSet = true;
		}
		if (target != null) {
			if (paramSet) {
				sbWhereClause.append(" AND ");
			}
			sbWhereClause.append("target == '" + target + "'");
			paramSet = true;
		}

		// Drops the bare "WHERE " when neither endpoint was given.
		String whereClause = paramSet ? sbWhereClause.toString() : "";
		String tableName = (type == null) ? "Relationship" : type;
		String queryString = "SELECT * FROM " + tableName + " " + whereClause;
		// The match is scoped to this MSS with no permission filter, and only a non-empty result
		// is handed to delete.
		ModelObject[] relationships = find(queryString, 0, mss, null);
		if (relationships != null && relationships.length > 0) {
			delete(relationships, mss);
		}
	}

	/**
	 * Same walk as findPartialRelationships with an empty attribute list, so whole rows are
	 * selected.
	 */
	public Relationship[] findRelationships(Guid managedElementGuid, int direction, String type, int scope,
			String[] permissions) throws ApiException {
		ArrayList<String> empty = new ArrayList<String>();
		return findPartialRelationships(managedElementGuid, direction, type, scope, permissions, empty);
	}

	/**
	 * Collects relationships reachable from one element by querying a frontier of node GUIDs per
	 * pass. Direction 1 matches the frontier against source and moves to the targets; any other
	 * value matches target and moves to the sources. A scope of zero or less walks until no new
	 * nodes appear; a positive scope is the number of passes, so scope 2 queries the start node
	 * and then the nodes it reaches. Wanted attributes become the select list.
	 */
	public Relationship[] findPartialRelationships(Guid managedElementGuid, int direction, String type, int scope,
			String[] permissions, ArrayList<String> wantedAttributes) throws ApiException {

		// Keyed by relationship GUID string so a relationship reached from two frontier nodes is
		// returned once; the map's order is not kept in the result.
		Map<String, Relationship> returnMap = new HashMap<String, Relationship>();
		// Every node already queried; a GUID seen here or already in the next frontier is not
		// queued again, which also ends the walk on cycles.
		ArrayList<String> visitedNode = new ArrayList<String>();
		ArrayList<String> newNode = new ArrayList<String>();
		boolean done = false;
		Guid aSourceGuid = null;
		Guid aTargetGuid = null;

		int level = 1;
		StringBuffer selectStmt = new StringBuffer();
		StringBuffer whereClause = new StringBuffer();
		StringBuffer query = new StringBuffer();
		long begin;
		try {
			if (managedElementGuid == null) {
				throw new ApiException("missing required parameter");
			}

			StringBuffer whatToSelect = new StringBuffer();
			// if the caller provided the attributes list
			if (wantedAttributes != null && !wantedAttributes.isEmpty()) {
				for (int i = 0; i < wantedAttributes.size(); i++) {
					whatToSelect.append(wantedAttributes.get(i));
					if (i < wantedAttributes.size() - 1) {
						whatToSelect.append(", ");
					}
				}
			} else {
				whatToSelect.append("*");
			}

			selectStmt.append("select " + whatToSelect + " from  ");
			if (type == null) {
				selectStmt.append("Relationship");
			} else {
				selectStmt.append(type);
			}
			selectStmt.append(" where ");

			newNode.add(managedElementGuid.toString());
			String d = null;
			if (direction == 1) {
				d = "source";
			} else {

				d = "target";
			}
			/*
			 * Breadth-first walk: each pass queries the relationships of the nodes found in the previous pass,
			 * until no new nodes are found or the scope (number of levels) is reached.
			 */
			long beginLoop = System.currentTimeMillis();
			while (!done) {
				// One pass ORs all frontier nodes into one condition, e.g. "source ==  'A' OR
				// source ==  'B'".
				for (int k = 0; k < newNode.size(); k++) {
					if (k > 0) {
						whereClause.append(" OR ");
					}
					whereClause.append(d + " ==  ");
					whereClause.append("'");
					whereClause.append(newNode.get(k));
					whereClause.append("'");
				}
				query.append(selectStmt);
				query.append(whereClause);
				begin = System.currentTimeMillis();
				LOG.debug("***** find query  = " + query);
				// Fetched at depth 2 with the caller's permissions; the frontier then moves to
				// visited before the next frontier is filled from these results.
				ModelObject[] rs = find(query.toString(), 2, null, permissions);
				visitedNode.addAll(newNode);
				newNode.clear();
				LOG.debug("queries Time:" + (System.currentTimeMillis() - begin) + "ms");

				LOG.debug("Number of relationships found = " + rs.length + " at level " + level);
				for (int i = 0; i < rs.length; i++) {
					Relationship aRelationship = (Relationship) rs[i];
					// Relationships missing either endpoint or either endpoint GUID are neither
					// kept nor followed.
					if (aRelationship != null) {
						ModelObject mo1 = aRelationship.getSource();
						ModelObject mo2 = aRelationship.getTarget();
						if (mo1 != null) {
							aSourceGuid = mo1.getGuid();
							if (mo2 != null) {
								aTargetGuid = mo2.getGuid();
								if (aSourceGuid != null && aTargetGuid != null) {
									if (direction == 1) {
										if (!(newNode.contains(aTargetGuid.toString()))
												&& !(visitedNode.contains(aTargetGuid.toString()))) {
											newNode.add(aTargetGuid.toString());
										}
									} else {
										if (!(newNode.contains(aSourceGuid.toString()))
												&& !(visitedNode.contains(aSourceGuid.toString()))) {
											newNode.add(aSourceGuid.toString());
										}
									}
									if (!returnMap.containsKey(aRelationship.getGuid().toString())) {
										LOG.debug("aRelationship found.getGuid() = " + aRelationship.getGuid().toString());
										returnMap.put(aRelationship.getGuid().toString(), aRelationship);
									}
								}
							}
						}
					}
				}
				// Buffers are rebuilt each pass. With scope 2, after the first pass level is 2 and
				// the loop continues; after the second it is 3, above scope, and the walk stops
				// even if nodes remain queued.
				level++;
				whereClause = new StringBuffer();
				query = new StringBuffer();
				if (newNode.size() == 0) {
					done = true;
				} else if (scope > 0) {
					if (level > scope) {
						done = true;
					}
				}
			}
			LOG.debug("entire loop time:" + (System.currentTimeMillis() - beginLoop) + "ms");
		} catch (AttributeNotSetException err) {
		} catch (ApiException err) {
			throw err;
		}
		return returnMap.values().toArray(new Relationship[returnMap.values().size()]);
	}

	/**
	 * This one-shot form always fails with E.1025; stale deletion runs through the Initialize,
	 * UpdateList, Complete or Quit calls below.
	 */
	public void deleteStale(Guid mss, long date) throws ApiException {
		throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1025"));
	}

	/**
	 * Starts a stale-deletion run under id by mapping GUID to object for every object the MSS
	 * links to, read through a direct SQL join of the link and persistent-object tables. An
	 * earlier map for the same id is replaced. staleMap holds five maps per its comment, so more
	 * than five open runs can push out an earlier id, whose later UpdateList or Complete calls
	 * then fail with E.1024 or E.1026.
	 */
	public void deleteStaleInitialize(Long id, Guid mss) throws ApiException {
		// creates a new map and add the modelobjects for all the stale objs for this mss in the relationship store
		HashMap<Guid, ModelObject> guidToMOMap = new HashMap<Guid, ModelObject>();
		if (mss == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1019"));

		String SQL = "SELECT * FROM MSSOBJLINK_REL, PERSOBJ WHERE MSSOBJLINK_REL.OBJ_X=PERSOBJ.GUID_X AND MSSOBJLINK_REL.MSS_X='"
				+ mss.toString() + "'";
		ModelObject[] linkObjs = null;
		linkObjs = getObjectSourceSystems(SQL);
		if (linkObjs != null && linkObjs.length > 0) {
			ModelObject curr = null;
			for (int i = 0; i < linkObjs.length; i++) {
				MSSObjectLink link = (MSSObjectLink) linkObjs[i];
				try {
					// A link whose object is not set aborts the run with E.1004, and nothing is
					// stored under id.
					curr = link.getObj();
					guidToMOMap.put(curr.getGuid(), curr);
				} catch (AttributeNotSetException anse) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1004"));
				}
			}
		}
		staleMap.put(id, guidToMOMap);
	}

	/**
	 * Removes from the run's map every GUID the MSS still reports, leaving only objects not seen
	 * since Initialize. It can be called any number of times between Initialize and Complete. The
	 * map is found by id alone; mss is only checked for null.
	 */
	public void deleteStaleUpdateList(Long id, Guid mss, Guid[] currentObjs) throws ApiException {
		if (currentObjs == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1023"));

		if (mss == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1020"));

		// get the stale map for this id. If the map does not exist then throw an exception
		Map<Guid, ModelObject> staleObjs = staleMap.get(id);

		// No map means Initialize was never called for this id, or the run was completed, quit or
		// pushed out of staleMap.
		if (staleObjs == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1024"));

		// An empty map has nothing left to strike, so the GUIDs are not examined; GUIDs absent
		// from the map are ignored.
		if (staleObjs.isEmpty())
			return;

		for (Guid g : currentObjs) {
			if (staleObjs.containsKey(g))
				staleObjs.remove(g);
		}
	}

	/**
	 * Deletes, on behalf of the MSS, every object still left in the run's map, i.e. those linked
	 * at Initialize but never reported by UpdateList.
	 */
	public void deleteStaleComplete(Long id, Guid mss) throws ApiException {
		if (mss == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1021"));

		Map<Guid, ModelObject> staleObjs = staleMap.get(id);

		if (staleObjs == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1026"));

		// With nothing stale the method returns before the delete and before the removal in the
		// finally block, so the id stays in staleMap.
		if (staleObjs.isEmpty())
			return;

		ModelObject[] staleModelObjs = new ModelObject[staleObjs.size()];

		int ndx = 0;
		for (ModelObject mo : staleObjs.values())
			staleModelObjs[ndx++] = mo;

		// The finally block releases the run whether or not delete succeeds, so a failed Complete
		// cannot be retried with the same id; a new Initialize is needed.
		try {
			// execute delete
			delete(staleModelObjs, mss);
		} finally {
			// release the map in the staleMap
			staleMap.remove(id);
		}
	}

	/**
	 * Abandons a run without deleting anything; no check is made that the id exists.
	 */
	public void deleteStaleQuit(Long id, Guid mss) throws ApiException {
		if (mss == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1022"));
		staleMap.remove(id);
	}

	/**
	 * Asks the server to refresh the records of the given MSS older than the passed date.
	 * 
	 * @param mssGuid
	 * @param date
	 * @exception ApiException
	 */
	public void refresh(Guid mssGuid, long date) throws ApiException {
		// A null MSS or a negative date is rejected before the remote call; zero is accepted. The
		// call carries this session's id to the server.
		LOG.debug("refresh() mss: " + mssGuid + " date: " + date);
		if (mssGuid == null)
			throw new ApiException(new IllegalArgumentException("mssGuid: " + mssGuid));
		if (date < 0)
			throw new ApiException(new IllegalArgumentException("date: " + date));
		api_.refresh(session_id_, mssGuid, date);
	}

	public void addCollectionMembers(Guid collectionGuid, Guid[] guids) throws ApiException {
		// Logs warning W.1027 on every call, then validates all inputs before any write: the
		// collection must resolve and be a Collection, and each member GUID must be non-null and
		// resolve, else E.15, E.8, E.9, E.1015, E.1017 or E.1016 is thrown.
		LOG.warning(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.W.1027", new Object[]{"addCollectionMembers"}));
		
		if (collectionGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.15"));
		}
		if (guids == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8"));
		}
		if (guids.length == 0) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9"));
		}

		ModelObject moCollection = null;
		try {
			// Verify the guid is for a valid collection
			moCollection = find(collectionGuid, 0, null);
		} catch (ApiException ae) {
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.E.1015", new Object[] { collectionGuid.toString()}));
		}
		// A null result from find skips the type check rather than failing.
		if (moCollection != null) {
			if (!(moCollection instanceof Collection)) {
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.E.1017", new Object[]{collectionGuid.toString()}));
			}
		}

		// Member objects are kept only in this mode, since they are needed solely to name each new
		// node's class.
		boolean backwardCompatibility = Props.isBizAppsBackwardCompatibilityModeEnabled();
		Map<Guid, ModelObject> mos = new HashMap<Guid, ModelObject>();

		for (int i = 0; i < guids.length; i++) {
			Guid guid = guids[i];
			if (guid == null)
				throw new ApiException(ProxyApiLocalizedMessages
						.getString("CompatibilityApiImpl.E.1016"));
			try {
				ModelObject mo = find(guid, 0, null);
				if (backwardCompatibility)
					mos.put(guid, mo);
			} catch (ApiException ae) {
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
						"CompatibilityApiImpl.E.1015", new Object[] { guid.toString() }));
			}
		}

		if (backwardCompatibility) {
			// Mirrors the new members into the CustomCollection whose
			// backwardCompatibleBusinessAppGuid is this collection, creating Node objects only for
			// GUIDs that have no node under it yet; with no such CustomCollection this step is
			// skipped.
			Guid ccGuid = findCorrespondingCC(collectionGuid);
			if (ccGuid != null) {			
				// Find existing nodes
				Node[] nodes = findCCNodes(ccGuid, guids);
				
				//Consolidate existing guids into a Set for easy/efficient lookup
				Set<Guid> existingGuids = new HashSet<Guid>();
				for (Node node : nodes) {
					if (node.hasSourceGuid()) {
						try {
							existingGuids.add(node.getSourceGuid());
						} catch (AttributeNotSetException e) {
							LOG.error(e.getMessage());
							LOG.debug(e);
						}						
					}
				}
				
				//Prepare reference to 'parent'
				CustomCollection cc = ModelObjectFactory.newInstance(CustomCollection.class);
				cc.setGuid(ccGuid);
				
				//Collect new nodes to be added
				List<Node> newNodes = new ArrayList<Node>(); 
				
				//Go through each guid and if it does not exist in CC, then add it
				for (Guid guid : guids) {
					if (!existingGuids.contains(guid)) {
						//Create node object
						ModelObject mo = mos.get(guid);
						Node n = ModelObjectFactory.newInstance(Node.class);
						n.setParent(cc);
						n.setSourceGuid(guid);
						n.setManuallyAdded(true);
						n.setCoreCI(true);
						// The source class name is the canonical name of the model interface of
						// the member fetched in the validation loop, which is why mos is filled in
						// this mode.
						n.setSourceClassName(InterfaceIntrospector.getModelObjectInterface(mo).getCanonicalName());
						newNodes.add(n);
					}
				}
				
				//Add new nodes if any
				if (newNodes.size() > 0) {
					update(newNodes.toArray(new Node[newNodes.size()]), null);
				}
			}
		}
		
		// The members array of the collection is extended in both modes, after any nodes have been
		// stored.
		addArrayElements(collectionGuid, "members", guids, null);
	}

	public void removeCollectionMembers(Guid collectionGuid, Guid[] guids) throws ApiException {
		// Follows addCollectionMembers: logs W.1027, validates the collection and every member
		// GUID, deletes matching nodes under the corresponding CustomCollection in
		// backward-compatibility mode, then removes the GUIDs from the members array.
		LOG.warning(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.W.1027", new Object[]{"removeCollectionMembers"}));
		
		if (collectionGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.15"));
		}
		if (guids == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.8"));
		}
		if (guids.length == 0) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.9"));
		}

		ModelObject moCollection = null;
		try {
			// Verify the guid is for a valid collection
			moCollection = find(collectionGuid, 0, null);
		} catch (ApiException ae) {
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.E.1015", new Object[] { collectionGuid.toString()}));
		}
		if (moCollection != null) {
			if (!(moCollection instanceof Collection)) {
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.E.1017", new Object[]{collectionGuid.toString()}));
			}
		}

		for (int i = 0; i < guids.length; i++) {
			Guid guid = guids[i];
			if (guid == null)
				throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1016"));
			try {
				find(guid, 0, null);
			} catch (ApiException ae) {
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
						"CompatibilityApiImpl.E.1015", new Object[] { guid.toString() }));
			}
		}

		if (Props.isBizAppsBackwardCompatibilityModeEnabled()) {
			Guid ccGuid = findCorrespondingCC(collectionGuid);
			if (ccGuid != null) {
				// Find existing nodes
				Node[] nodes = findCCNodes(ccGuid, guids);
				// Nodes found for the given members are deleted with no owning MSS, before the
				// members array is changed.
				delete(nodes, null);
			}
		}
		
		removeArrayElements(collectionGuid, "members", guids, null);
	}
	
	/**
	 * Returns the GUID of the first CustomCollection whose backwardCompatibleBusinessAppGuid
	 * equals the collection GUID, or null when none matches or its GUID cannot be read; the
	 * failure is only logged.
	 */
	private Guid findCorrespondingCC(Guid collectionGuid) throws ApiException {
		ModelObject[] mos = find("select guid from CustomCollection where backwardCompatibleBusinessAppGuid == '" +
				collectionGuid + '\'', 0, null, null);
		if (mos != null && mos.length > 0) {
			try {
				return mos[0].getGuid();
			} catch (AttributeNotSetException e) {
				LOG.error(e.getMessage());
				LOG.debug(e);
				//Simply do nothing as we cannot look up the GUID
			}
		}
		return null;
	}
	
	/**
	 * Finds nodes under the CustomCollection whose sourceGuid is among the members, in batches of
	 * MAX_IN_CLAUSE_ELEMENTS so no IN list grows past 20 values. start advances to end before the
	 * query, and a null batch result is skipped.
	 */
	private Node[] findCCNodes(Guid ccGuid, Guid[] membersGuids) throws ApiException {
		List<Node> nodes = new ArrayList<Node>();
		
		for (int start = 0; start < membersGuids.length;) {
			final int end = Math.min(start + MAX_IN_CLAUSE_ELEMENTS, membersGuids.length);
			String inClause = joinGuidsForInClause(membersGuids, start, end);
			start = end;
			ModelObject[] mos =	find("select sourceGuid from Node where parent.guid == '" +
				ccGuid + "' and sourceGuid in (" + inClause + ')', 1, null, null);
			if (mos == null) {
				continue;
			}
			for (ModelObject mo : mos) {
				nodes.add((Node)mo);
			}
		}
		return nodes.toArray(new Node[nodes.size()]);
	}
	
	/**
	 * Quotes and joins guids[start, end) for an IN list; GUIDs A, B and C with start 0 and end 3
	 * give "'A','B','C'". Callers pass end greater than start.
	 */
	private String joinGuidsForInClause(Guid[] guids, int start, int end) {
		StringBuilder sb = new StringBuilder();
		sb.append('\'');
		for (int i = start; i < end; ++i) {
			if (i != start) {
				sb.append("','");
			}
			sb.append(guids[i]);
		}
		sb.append('\'');
		return sb.toString();
	}

	public Collection[] findCollections(Guid guid, String[] permissions) throws ApiException {
		// Logs warning W.1028, then returns every Collection with a member of this GUID, fetched
		// at depth 2 under the permissions.
		LOG.warning(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.W.1028"));
		
		if (guid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		String queryString = "SELECT * FROM Collection WHERE EXISTS(members.guid == '" + guid + "')";
		ModelObject[] objs = find(queryString, 2, null, permissions);

		Collection[] collections = new Collection[objs.length];
		for (int i = 0; i < objs.length; i++) {
			collections[i] = (Collection) objs[i];
		}

		return collections;
	}
	
	/**
	 * Finds the CustomCollections holding a node for this GUID by reading each node's parent and
	 * fetching it at depth 2 under the permissions; the node query itself is not
	 * permission-filtered. A parent that no longer exists is skipped silently and an unreadable
	 * attribute is logged and skipped, so one bad node does not fail the call.
	 */
	public CustomCollection[] findCustomCollections(Guid guid, String[] permissions) throws ApiException { 
		if (guid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.4"));
		}
		List<CustomCollection> ccs = new ArrayList<CustomCollection>();
		ModelObject[] nodes = find("select parent from Node where sourceGuid == '" + guid + "'", 1, null, null);
		for (int i = 0; i < nodes.length; ++i) {
			Node node = (Node)nodes[i];
			try {
				if (node.hasParent()) {
					Guid ccGuid = node.getParent().getGuid();
					ccs.add((CustomCollection)find(ccGuid, 2, permissions));
				}
			} catch (AttributeNotSetException e) {
				LOG.error(e.getMessage());
				LOG.debug(e);
			} catch (ObjectDoesNotExistException e) {
				//Do nothing here
			}
		}
		return ccs.toArray(new CustomCollection[ccs.size()]);
	}

	/**
	 * Prints the given relationships to standard output.
	 * 
	 * @param title
	 * @param relArray
	 */
	public static void printRelationship(String title, ModelObject[] relArray) {
		// Prints each relationship's source GUID and label, type, and target GUID and label, each
		// only when set; the first attribute that cannot be read stops the remaining output and
		// prints E.1005 instead.
		try {
			System.out.println(" ");
			System.out.println("*****" + title + "*****");
			System.out.println(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.I.1012", new Object[] { Integer.toString(relArray.length) }));
			for (int i = 0; i < relArray.length; i++) {
				Relationship aRelationship = (Relationship) relArray[i];
				System.out.println("Relationship " + i + ":");
				if (aRelationship.getSource().hasGuid()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1006",
							new Object[] { aRelationship.getSource().getGuid() }));
				}
				if (aRelationship.getSource().hasLabel()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1007",
							new Object[] { aRelationship.getSource().getLabel() }));
				}
				if (aRelationship.hasType()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString(
							"CompatibilityApiImpl.I.1008", new Object[] { aRelationship.getType() }));
				}
				if (aRelationship.getTarget().hasGuid()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1009",
							new Object[] { aRelationship.getTarget().getGuid() }));
				}
				if (aRelationship.getTarget().hasLabel()) {
					System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.I.1010",
							new Object[] { aRelationship.getTarget().getLabel() }));
				}
				System.out.println(" ");
			}
			System.out.println(" ");

		} catch (AttributeNotSetException err) {
			System.out.println(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1005"));
		}
	}

	/**
	 * Prints each GUID with its index through message I.1013.
	 */
	protected void printGuids(String title, Guid[] Guids) {
		System.out.println(" ");
		System.out.println("*****" + title + "*****");
		for (int i = 0; i < Guids.length; i++) {
			System.out.println(ProxyApiLocalizedMessages.getFormattedString(
					"CompatibilityApiImpl.I.1013", new Object[] { Integer.toString(i), Guids[i] }));
		}
	}

	/**
	 * Each entry of pathList must itself be an ArrayList; its elements are printed one per line,
	 * with a blank line after each path.
	 */
	protected void printPathList(String title, ArrayList<?> pathList) {
		System.out.println(" ");
		System.out.println("*****" + title + "*****");
		for (int i = 0; i < pathList.size(); i++) {
			ArrayList<?> aPath = (ArrayList<?>) pathList.get(i);
			for (int j = 0; j < aPath.size(); j++) {
				System.out.println(aPath.get(j));
			}
			System.out.println("");
		}
	}
	/**
	 * returns a list of valid relationship types appropriate for creating a relationship
	 * to connect the two object classes.
	 * 
	 * @param sourceClass - canonical class name of the source of the relationship
	 * @param targetClass - canonical class name of the target of the relationship
	 * @return Relationship Types
	 * @throws ApiException
	 */
	public RelationshipType[] getValidRelationshipTypes(String sourceClass, String targetClass)
			throws ClassNotFoundException, ApiException {
		// At least one class name is required. Work runs in two passes over all metadata: the
		// first keeps relationship types with an association that fits the given classes, and the
		// second rebuilds each kept type, replacing associations whose other end has no metadata
		// of its own with one association per matching metadata class that has no base class.
		if (sourceClass == null && targetClass == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("CompatibilityApiImpl.E.1011"));

		Set<RelationshipType> results = new HashSet<RelationshipType>();
		Class srcClass = null;
		if (sourceClass != null) {
			srcClass = ApiLookup.lookup(sourceClass);
		}
		Class targClass = null;
		if (targetClass != null) {
			targClass = ApiLookup.lookup(targetClass);
		}

		ObjectClass[] all = getAllMetaData();
		for (int i = 0; i < all.length; i++) {
			if (all[i] instanceof RelationshipType) {
				try {
					RelationshipType rel = (RelationshipType) all[i];
					Association[] as = rel.getValidAssociations();
					for (int j = 0; j < as.length; j++) {
						Class src = Class.forName(as[j].getSourceClass());
						Class targ = Class.forName(as[j].getTargetClass());
						// With only one class given, just that end is tested; with both, both ends
						// must fit. isAssignableFrom means an association declared on a supertype
						// also matches the given subtype.
						if (srcClass == null) {
							if (targ.isAssignableFrom(targClass)) {
								results.add(rel);
							}
						} else {
							if (targClass == null) {
								if (src.isAssignableFrom(srcClass)) {
									results.add(rel);
								}
							} else {
								if (targ.isAssignableFrom(targClass) && src.isAssignableFrom(srcClass)) {
									results.add(rel);
								}
							}
						}
					}
				} catch (Exception ncdfe) {
				}
			}
		}
		// expand associations with abstract classes into their concrete classes
		Set<RelationshipType> expresults = new HashSet<RelationshipType>();
		Iterator<RelationshipType> relType = results.iterator();
		while (relType.hasNext()) {
			try {
				RelationshipType rt = relType.next();
				Association[] as = rt.getValidAssociations();
				// setValidAssociations is later called on this copy, which keeps the original
				// name, not on the metadata type itself.
				RelationshipType rtnew = ModelObjectFactory.newInstance(RelationshipType.class);
				rtnew.setName(rt.getName());
				Set<Association> newas = new HashSet<Association>();
				boolean abstractClass = false;
				for (int ii = 0; ii < as.length; ii++) {
					abstractClass = false;
					if (srcClass == null) {
						try {
							Class targ = Class.forName(as[ii].getTargetClass());
							// The string comparison also admits an association naming the target
							// class exactly.
							if (targ.isAssignableFrom(targClass) || targetClass.equals(as[ii].getTargetClass())) {
								String srcName = as[ii].getSourceClass();
								try {
									try {
										// A source class with no metadata of its own, so that
										// getMetaData throws, is treated as abstract.
										getMetaData(srcName);
									} catch (Exception typenotfound) {
										abstractClass = true;
									}
									if (abstractClass) {
										Class srceClass = Class.forName(srcName);
										for (int ss = 0; ss < all.length; ss++) {
											// Only metadata entries with no base class set are
											// candidates, and each one assignable to the abstract
											// source yields a new association to the same target.
											// For an abstract source X, two such entries
											// assignable to X give two associations in place of
											// the one.
											if (!all[ss].hasBaseClass() || all[ss].getBaseClass() == null) {
												if (srceClass.isAssignableFrom(Class.forName(all[ss].getName()))) {
													Association astemp = ModelObjectFactory.newInstance(Association.class);
													astemp.setParent(rt);
													astemp.setSourceClass(all[ss].getName());
													astemp.setTargetClass(as[ii].getTargetClass());
													newas.add(astemp);
												}
											}
										}
									} else {
										newas.add(as[ii]);
									}
								} catch (Exception ex) {
								}

							} else {
								// Associations whose target does not fit are copied unchanged, so
								// the rebuilt type keeps them.
								newas.add(as[ii]);
							}
						} catch (Exception e) {
						}
					} else {
						if (targClass == null) {
							try {
								Class src = Class.forName(as[ii].getSourceClass());
								if (src.isAssignableFrom(srcClass) || sourceClass.equals(as[ii].getSourceClass())) {
									String tgtName = as[ii].getTargetClass();
									try {
										try {
											getMetaData(tgtName);
										} catch (Exception typenotfound) {
											abstractClass = true;
										}
										if (abstractClass) {
											Class tgtClass = Class.forName(tgtName);
											for (int ss = 0; ss < all.length; ss++) {
												if (!all[ss].hasBaseClass() || all[ss].getBaseClass() == null) {
													if (tgtClass.isAssignableFrom(Class.forName(all[ss].getName()))) {
														Association astemp = ModelObjectFactory.newInstance(Association.class);
														astemp.setParent(rt);
														astemp.setSourceClass(as[ii].getSourceClass());
														astemp.setTargetClass(all[ss].getName());
														newas.add(astemp);
													}
												}
											}
										} else {
											newas.add(as[ii]);
										}
									} catch (Exception ex) {
									}
								} else {
									newas.add(as[ii]);
								}
							} catch (Exception e) {
							}
						} else {
							// With both classes given, every association is copied as is.
							newas.add(as[ii]);
						}
					}
				}
				rtnew.setValidAssociations((Association[]) newas.toArray(new Association[0]));
				expresults.add(rtnew);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("CompatibilityApiImpl.E.1014",
						new Object[] { ex.getMessage() }));
			}

		}
		return (RelationshipType[]) expresults.toArray(new RelationshipType[0]);
	}
	
	/**
	 * Passes the arrays and comparison type straight to the remote API and turns a RemoteException
	 * into an ApiException carrying its text.
	 */
	public final Relationship[] findRelationships(Guid[] sourceGuids, Guid[] targetGuids, String[] types, int comparisonType) throws ApiException {
		try {
			return api_.findRelationships(sourceGuids, targetGuids, types, comparisonType);
		} catch (RemoteException e) {
			throw new ApiException(e.toString());
		}
	}
}
