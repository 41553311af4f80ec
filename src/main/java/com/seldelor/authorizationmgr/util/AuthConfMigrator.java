/*
 * Moves authorization configuration from access collections to custom collections. doMigration
 * first reads, over SQL, a map from each access-collection GUID to the custom collection that
 * records it as its backward-compatible GUID. It aborts if any access collection has no such
 * counterpart. It then rewrites every principal's policy entitlements, and after that replaces
 * each Supports relationship from a person role to an access collection. Both phases read the same
 * map. The code relies on the inherited connection, topologyManager, logger, persist and
 * removeByGuid.
 */
package com.seldelor.authorizationmgr.util;

import com.seldelor.authorizationmgr.client.DataPolicyManager;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.messages.AuthorizationmgrLocalizedMessages;
import com.seldelor.authorizationmgr.service.AuthorizationManagerServiceInterface;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.PersonRole;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.migration.guid.AbstractGuidMigration;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.security.Principal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Migrates objects related to authorization configuration. Before migration, access collections are represented
 * directly by resources in policies and by target in supports relationships. After migration, corresponding
 * custom collections are represented.
 */
public class AuthConfMigrator extends AbstractGuidMigration {

    private static final String SUPPORTS_GUID = "supports_guid";

    /**
     * The two inner joins keep only Supports rows whose source is a person role and whose target
     * is an access collection; other Supports relationships are never touched.
     */
    private static final String SELECT_SUPPORTS_REL = "select s.guid_c as " + SUPPORTS_GUID
            + " from bb_supports15_v s " + "join bb_personrole61_v pr on s.source_c = pr.guid_c "
            + "join bb_accesscollection62_v ac on s.target_c = ac.guid_c";

    private static final String CC_GUID = "cc_guid";

    private static final String AC_GUID = "ac_guid";

    /**
     * Only AccessCollection-type custom collections with a non-null backward-compatible GUID are
     * paired, giving rows of (custom collection GUID, old access collection GUID).
     */
    private static final String SELECT_CC_WITH_BACKWARD_COMPATIBLE_AC = "select guid_c as " + CC_GUID
            + ", backwardcompatibguid_ff2ada6cc as " + AC_GUID + " from bb_customcollection23_v "
            + "where hierarchytype_c = 'AccessCollection' " + "and backwardcompatibguid_ff2ada6cc is not null";

    /**
     * Lists every access collection so checkACStatus can find those with no custom-collection
     * counterpart.
     */
    private static final String SELECT_AC = "select guid_c as " + AC_GUID + " from bb_accesscollection62_v";

    @Override
    protected void doMigration() throws Exception {

        // The map must be built first because it throws when any access collection is unmapped, so
        // in that case neither policies nor relationships are changed.
        Map<String, String> oldToNewACGuidsMap = prepareOldToNewACGuidsMap();

        migratePolicyFiles(oldToNewACGuidsMap);

        migrateSupportsRelationships(oldToNewACGuidsMap);

    }

    /**
     * Walks principals, then their roles, then each role's entitlements. An unknown role name is
     * warned about, and a role with no data permissions is skipped. Each access-collection
     * resource is re-granted under a Resource with the same name and the custom-collection GUID,
     * using the role's data permissions, and the old grant is then deleted.
     */
    @SuppressWarnings("deprecation")
    private void migratePolicyFiles(Map<String, String> oldToNewACGuidsMap) throws Exception {

        logger.info(AuthorizationmgrLocalizedMessages.getString("AuthConfMigrator.I.MIGRATING_POLICY_FILES"));

        Map<String, String[]> dataPermsToRoleMap = prepareDataPermsToRoleMap();

        // Caches each old-to-new Resource so a resource shared by many principals is built once;
        // lookups depend on Resource's equals and hashCode.
        Map<Resource, Resource> oldToNewResourceMap = new HashMap<Resource, Resource>();

        DataPolicyManager authsMgr = ServiceLocator.create().getService(AuthorizationManagerServiceInterface.class);

        List<Principal> principals = authsMgr.getAllPrincipals();

        int principalsNo = principals.size();
        int index = 0;
        for (Principal p : principals) {

            logger.debug("Processing principal " + ++index + " out of " + principalsNo + ": " + principalToString(p));

            // The manager's query methods take principal arrays, so each principal is wrapped
            // alone to get only its own roles and entitlements.
            Principal[] onePrincipalArray = { p };

            for (String roleName : authsMgr.getRoles(onePrincipalArray)) {

                String[] dataPerms = dataPermsToRoleMap.get(roleName);

                if (dataPerms == null) {

                    logger.warning(AuthorizationmgrLocalizedMessages.getFormattedString(
                            "AuthConfMigrator.W.UNEXPECTED_ROLE", new String[] { roleName, principalToString(p) }));
                } else if (dataPerms.length == 0) {

                    logger.debug("Ignoring role: " + roleName);
                } else {

                    logger.debug("Processing role: " + roleName);

                    for (Resource oldResource : authsMgr.getEntitlementsForRole(onePrincipalArray, roleName)) {

                        logger.debug("Processing resource: " + resourceToString(oldResource));

                        // ignore default access collection:
                        if (oldResource.getName().equals("DefaultAccessCollection")) {
                            logger.debug("Ignoring default access collection");
                            continue;
                        }

                        Resource newResource = oldToNewResourceMap.get(oldResource);
                        if (newResource == null) {

                            // A resource equal to one already produced as a new resource is
                            // already in custom-collection form, so migrating it again would be
                            // wrong; containsValue scans the whole map.
                            if (oldToNewResourceMap.containsValue(oldResource)) {

                                // strangely, we've already processed this resource
                                logger.debug("Ignoring already processed resource");
                                continue;
                            }

                            String oldGuid = oldResource.getGuid();
                            // A null result means the GUID is not a mapped access collection, for
                            // example another resource type or an access collection with no
                            // counterpart.
                            String newGuid = oldToNewACGuidsMap.get(oldGuid);

                            if (newGuid == null) {

                                // This check only picks which debug message to write, so the
                                // linear containsValue scan is skipped unless fine logging is on.
                                if (logger.isLoggable(Level.FINE)) {

                                    if (oldToNewACGuidsMap.containsValue(oldGuid)) {

                                        logger.debug("Ignoring already processed resource");
                                    } else {

                                        logger.debug("Ignoring resource: not AccessCollection or AccessCollection "
                                                + "does not exist");
                                    }
                                }
                                continue;
                            }

                            newResource = new Resource(oldResource.getName(), newGuid);

                            oldToNewResourceMap.put(oldResource, newResource);
                        }

                        // Adding before deleting means an exception from deleteAccess leaves the
                        // old grant beside the new one rather than losing access; nothing here
                        // catches it, so the migration stops.
                        authsMgr.addAccess(p, newResource, roleName, dataPerms);

                        authsMgr.deleteAccess(p, oldResource, roleName, dataPerms);

                    }
                }
            }
        }

        logger.info(AuthorizationmgrLocalizedMessages.getString("AuthConfMigrator.I.POLICY_FILES_MIGRATED"));
    }

    /**
     * For each matching Supports relationship, builds a new one of the same type from the same
     * person role to the mapped custom collection, persists it, then removes the old one by GUID.
     */
    private void migrateSupportsRelationships(Map<String, String> oldToNewACGuidsMap) throws Exception {

        logger.info(AuthorizationmgrLocalizedMessages.getString("AuthConfMigrator.I.MIGRATING_SUPPORTS_RELS"));

        // GUIDs are collected up front so the query's cursor is closed before relationships are
        // created and removed.
        List<String> supportsGuidStrings = getSupportsGuids();

        int supportsNo = supportsGuidStrings.size();
        int index = 0;
        for (String supportsGuidString : supportsGuidStrings) {

            logger.debug("Processing Supports relationship " + ++index + " out of " + supportsNo + ": "
                    + supportsGuidString);

            try {
                Guid supportsGuid = new Guid(supportsGuidString);

                Supports oldSupports = (Supports) topologyManager.getObjectByGuid(supportsGuid, null, 1, null);

                String acGuid = oldSupports.getTarget().getGuid().toString();

                String ccGuid = oldToNewACGuidsMap.get(acGuid);

                // An unmapped target keeps the old relationship untouched and only logs a warning.
                if (ccGuid == null) {
                    logger.warning(AuthorizationmgrLocalizedMessages.getFormattedString(
                            "AuthConfMigrator.W.UNEXPECTED_SUPPORTS_REL_TARGET",
                            new String[] { supportsGuidString, acGuid }));
                    continue;
                }

                // The new source and target are stubs that carry only a GUID, so the relationship
                // refers to the existing person role and custom collection.
                Supports newSupports = ModelObjectFactory.newInstance(Supports.class);

                newSupports.setType(oldSupports.getType());

                PersonRole pr = ModelObjectFactory.newInstance(PersonRole.class);
                pr.setGuid(oldSupports.getSource().getGuid());
                newSupports.setSource(pr);

                CustomCollection cc = ModelObjectFactory.newInstance(CustomCollection.class);
                cc.setGuid(new Guid(ccGuid));
                newSupports.setTarget(cc);

                // Persisting before removing means a failure between the two steps leaves the old
                // relationship in place rather than losing the link.
                persist(newSupports);

                removeByGuid(supportsGuid);

            } catch (AttributeNotSetException e) {

                // A missing attribute or malformed GUID affects only this relationship: it is
                // logged and the loop goes on, while other exceptions stop the migration.
                logger.error(e.getLocalizedMessage());
                logger.debug(e);

            } catch (GuidFormatException e) {

                logger.error(e.getLocalizedMessage());
                logger.debug(e);
            }
        }

        logger.info(AuthorizationmgrLocalizedMessages.getString("AuthConfMigrator.I.SUPPORTS_RELS_MIGRATED"));
    }

    private List<String> getSupportsGuids() throws SQLException {

        List<String> supportsGuids = new ArrayList<String>();

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {

            // The read is committed afterwards even though nothing was written, ending its
            // transaction before later steps.
            stmt = connection.prepareStatement(SELECT_SUPPORTS_REL);

            rs = stmt.executeQuery();
            while (rs.next()) {
                supportsGuids.add(rs.getString(SUPPORTS_GUID));
            }

        } finally {

            // The result set is closed before its statement, and both are closed even when the
            // query throws.
            SqlExecutor.close(rs, SELECT_SUPPORTS_REL);
            SqlExecutor.close(stmt, SELECT_SUPPORTS_REL);
        }

        connection.commit();

        return supportsGuids;
    }

    /**
     * Maps role name to the names of its data permissions (permissionType 0). Roles lacking a name
     * or any permissions are left out, so migratePolicyFiles warns about them as unexpected. A
     * role whose permissions are all non-data gets an empty array and is ignored. For example,
     * permissions of types 0, 1 and 0 named "read", "admin" and "write" give {"read", "write"}.
     */
    private Map<String, String[]> prepareDataPermsToRoleMap() throws Exception {

        Map<String, String[]> result = new HashMap<String, String[]>();

        List<Role> roles = topologyManager.find(Role.class, null, false, null);
        for (Role role : roles) {

            if (!role.hasRoleName()) {

                logger.debug("Ignoring Role without roleName: " + role.getGuid());
                continue;
            }

            if (!role.hasPermissions()) {

                logger.debug("Ignoring Role without any permission: " + role.getGuid());
                continue;
            }

            try {
                List<String> dataPermsList = new ArrayList<String>();

                for (Permission perm : role.getPermissions()) {

                    if (!perm.hasPermissionType()) {

                        logger.debug("Ignoring Permission without permissionType: " + perm.getGuid());
                        continue;
                    }

                    // permission type 0 marks a data permission
                    if (perm.getPermissionType() == 0) {

                        if (!perm.hasPermissionName()) {

                            logger.debug("Ignoring Permission without permissionName: " + perm.getGuid());
                            continue;
                        }

                        dataPermsList.add(perm.getPermissionName());

                    }
                }

                // Two roles with the same name overwrite each other, and the one processed last
                // wins.
                result.put(role.getRoleName(), dataPermsList.toArray(new String[dataPermsList.size()]));

            } catch (AttributeNotSetException e) {

                // A role that fails here is absent from the map, so principals holding it are
                // warned about and not migrated.
                logger.error(e.getLocalizedMessage());
                logger.debug(e);
            }
        }

        return result;
    }

    private Map<String, String> prepareOldToNewACGuidsMap() throws Exception {

        logger.debug("Preparing old to new AC guids map.");

        Map<String, String> guidsMap = new HashMap<String, String>();

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {

            stmt = connection.prepareStatement(SELECT_CC_WITH_BACKWARD_COMPATIBLE_AC);

            rs = stmt.executeQuery();
            while (rs.next()) {
                // Two custom collections pointing to the same access collection overwrite each
                // other, and the last row read wins.
                guidsMap.put(rs.getString(AC_GUID), rs.getString(CC_GUID));
            }

        } finally {

            SqlExecutor.close(rs, SELECT_CC_WITH_BACKWARD_COMPATIBLE_AC);
            SqlExecutor.close(stmt, SELECT_CC_WITH_BACKWARD_COMPATIBLE_AC);
        }

        connection.commit();

        // Runs after the map's query is closed and committed, and throws if any access collection
        // is missing from the map.
        checkACStatus(guidsMap);

        logger.debug("Prepared old to new AC guids map.");

        return guidsMap;
    }

    /**
     * Collects every access collection GUID absent from the map keys and, if there are any, throws
     * one AuthConfMigrationException naming all of them. The result set and statement are closed
     * first.
     */
    private void checkACStatus(Map<String, String> oldToNewACGuidsMap) throws Exception {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<String> unexpectedACs = new ArrayList<String>();
        try {

            stmt = connection.prepareStatement(SELECT_AC);

            rs = stmt.executeQuery();
            while (rs.next()) {

                String acGuid = rs.getString(AC_GUID);

                if (!oldToNewACGuidsMap.containsKey(acGuid)) {
                    unexpectedACs.add(acGuid);
                }
            }

        } finally {

            SqlExecutor.close(rs, SELECT_AC);
            SqlExecutor.close(stmt, SELECT_AC);
        }

        connection.commit();

        if (!unexpectedACs.isEmpty()) {

            throw new AuthConfMigrationException(AuthorizationmgrLocalizedMessages.getFormattedString(
                    "AuthConfMigrator.E.UNEXPECTED_AC", new String[] { guidsAsString(unexpectedACs) }));

        }

    }

    /**
     * Joins GUIDs with a space after each one, so ["a", "b"] becomes "a b " with a trailing space;
     * an empty list gives "".
     */
    private String guidsAsString(List<String> guids) {

        StringBuilder sb = new StringBuilder();
        for (String guid : guids) {
            sb.append(guid).append(' ');
        }

        return sb.toString();
    }

    /**
     * Formats a principal for logs as its simple class name and name, for example
     * "UserPrincipal{name=x}".
     */
    private String principalToString(Principal p) {

        StringBuilder sb = new StringBuilder();
        sb.append(p.getClass().getSimpleName()).append('{');
        sb.append("name=").append(p.getName()).append('}');
        return sb.toString();

    }

    /**
     * Formats a resource for logs, for example "Resource{name=X,guid=Y}".
     */
    private String resourceToString(Resource r) {

        StringBuilder sb = new StringBuilder();
        sb.append(r.getClass().getSimpleName()).append('{');
        sb.append("name=").append(r.getName());
        sb.append(",guid=").append(r.getGuid()).append('}');
        return sb.toString();

    }

}
