package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Removes a custom collection (business application and the like) from the database with plain
 * SQL: its nodes and paths (the objects whose parent is the collection) and then the collection
 * itself, from every table of their classes and from persobj. The tables and the parent columns
 * come from the model meta data. The statements run on the connection given, inside the
 * caller's transaction.
 */
public class SourceUtil {

	private static final Logger LOG = LogFactory.getLogger(SourceUtil.class);

	/** Keys of the current topology are the guid followed by "-0". */
	private static final String VERSION = "-0";

	private static final String REMOVED_BY = "user";

	/**
	 * @param connection the connection to run the statements on
	 * @param guid the guid of the collection
	 * @param auditLog gets an ObjectRemovedEvent for each object removed
	 * @return the guids of the objects removed: the nodes, the paths and the collection
	 */
	@SuppressWarnings("unchecked")
	public static Set<Guid> deleteCustomCollection(Connection connection, Guid guid, List auditLog) throws SQLException {
		Set<Guid> removed = new LinkedHashSet<Guid>();
		Map<String, ObjectClass> meta = MetaDataHelper.getMetaMap();
		// a node's parent is a CustomCollection, so its column holds the collection's key
		deleteChildren(connection, meta, Node.class.getName(), guid + VERSION, auditLog, removed);
		// a path's parent is any model object, so its column holds the plain guid
		deleteChildren(connection, meta, Path.class.getName(), guid.toString(), auditLog, removed);
		delete(connection, meta, CustomCollection.class.getName(), guid, auditLog, removed);
		return removed;
	}

	/**
	 * Removes the objects of the class whose parent column holds the value given.
	 */
	private static void deleteChildren(Connection connection, Map<String, ObjectClass> meta, String className,
			String parent, List auditLog, Set<Guid> removed) throws SQLException {
		String[] column = parentColumn(meta, className);
		if (column == null) {
			LOG.debug("no parent column for " + className);
			return;
		}
		List<Guid> children = new ArrayList<Guid>();
		PreparedStatement statement = connection.prepareStatement("select pk_x from " + column[0] + " where " + column[1] + " = ?");
		ResultSet rs = null;
		try {
			statement.setString(1, parent);
			rs = statement.executeQuery();
			while (rs.next()) {
				String key = rs.getString(1);
				children.add(new Guid(key.endsWith(VERSION) ? key.substring(0, key.length() - VERSION.length()) : key));
			}
		} catch (GuidFormatException e) {
			throw new SQLException(e.getMessage(), e);
		} finally {
			JdbcConnectionFactory.close(rs);
			JdbcConnectionFactory.close(statement);
		}
		for (Guid child : children) {
			delete(connection, meta, className, child, auditLog, removed);
		}
	}

	/**
	 * Removes the object's rows from every table of its class and from persobj.
	 */
	private static void delete(Connection connection, Map<String, ObjectClass> meta, String className, Guid guid,
			List auditLog, Set<Guid> removed) throws SQLException {
		Collection<String> tables = (Collection<String>) MetaDataHelper.getTablesForClass(className).get("tables");
		for (String table : tables) {
			execute(connection, "delete from " + table + " where pk_x = ?", guid + VERSION);
		}
		execute(connection, "delete from persobj where guid_x = ?", guid.toString());
		removed.add(guid);
		auditLog.add(new ObjectRemovedEvent(guid, null, className, REMOVED_BY, 0L, null));
	}

	private static void execute(Connection connection, String sql, String parameter) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			statement.setString(1, parameter);
			statement.executeUpdate();
		} finally {
			JdbcConnectionFactory.close(statement);
		}
	}

	/**
	 * The table and the column of the parent attribute of the class (or of the ancestor declaring
	 * it), or null when the meta data holds none.
	 */
	private static String[] parentColumn(Map<String, ObjectClass> meta, String className) {
		try {
			for (String cls = className; cls != null; ) {
				ObjectClass objectClass = meta.get(cls);
				if (objectClass == null)
					return null;
				if (objectClass.hasObjectAttributes()) {
					for (ObjectAttribute attribute : objectClass.getObjectAttributes()) {
						if ("parent".equals(attribute.getName()) && attribute.hasColumn() && !attribute.hasTable()) {
							String table = (String) MetaDataHelper.getTablesForClass(cls).get("baseTable");
							return table == null ? null : new String[] { table, attribute.getColumn() };
						}
					}
				}
				cls = objectClass.hasBaseClass() ? objectClass.getBaseClass() : null;
			}
		} catch (AttributeNotSetException e) {
			LOG.debug(e);
		}
		return null;
	}
}
