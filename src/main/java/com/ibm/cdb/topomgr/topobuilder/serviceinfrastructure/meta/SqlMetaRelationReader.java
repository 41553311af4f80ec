/*
 * Declares a reader that turns relationship mapping details into SQL query text, supplies those
 * details per class, and decides whether a relationship type may be traversed between two model
 * classes in a given direction.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data.Direction;

import java.util.Set;

public interface SqlMetaRelationReader {

    String getSqlQueryByAttribute(String relationName, RelationshipMappingDetails relation, Set<RelationshipMappingDetails> relationsMappedByClassTable);

    String getSqlQueryByTargetAttribute(String relationName, RelationshipMappingDetails relation, Set<RelationshipMappingDetails> relationsMappedByClassTable);

    String getSqlQueryByGuid(String guid, String sourceTableName, Set<RelationshipMappingDetails> relationsMappedByOtherTable);

    String getSqlQueryDependenciesBySource();

    String getSqlQueryDependenciesByTarget();

    /**
     * Pairs with the class-table getter below. Model splits relations the same two ways, filing
     * one with no source column under other tables and one with a source column that is not an
     * array under the class table.
     */
    Set<RelationshipMappingDetails> getRelationshipsMappedByOtherTables(String className);

    Set<RelationshipMappingDetails> getRelationshipsMappedByClassTable(String className);

    /** Checks whether the relation can be traversed between the given end point classes
	 * @param baseRelation
	 * @param endPointClass1
	 * @param endPointClass2
	 * @param direction
	 * @return whether the relation is traversable
	 */
	boolean isRelationTraversable(Class<? extends Relationship> baseRelation,
			Class<? extends ModelObject> endPointClass1,
			Class<? extends ModelObject> endPointClass2,
			Direction direction);

}
