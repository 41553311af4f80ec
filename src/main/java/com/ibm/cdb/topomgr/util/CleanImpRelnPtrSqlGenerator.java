package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class helps to clean implicit relations that point at a removed object. It creates a map
 * between the class of the removed object (ModelObject or its subtypes) and the SQL statements
 * that clear the pointer fields and join table rows referring to it. Each statement takes one
 * parameter: the removed object's guid, or its versioned key where the column holds the key.
 */
public class CleanImpRelnPtrSqlGenerator {

    /**
     * One statement to run for a removed object.
     */
    public interface SQL {
        /**
         * The statement, with one parameter for the removed object.
         */
        String getPreparedStatement();

        /**
         * Boolean.FALSE (that instance) when the parameter is the plain guid; anything else
         * when it is the versioned key (guid followed by the version).
         */
        Object version();
    }

    private static final Logger log_ = LogFactory.getLogger(CleanImpRelnPtrSqlGenerator.class);

    private static Map<String, Collection<SQL>> sqlMap_;

    /**
     * A statement with the table it works on. Two statements are equal when their text, table and
     * kind of parameter are, so that a set holds each once.
     */
    static final class Statement implements SQL {
        private final String table_;
        private final String statement_;
        private final boolean version_;

        Statement(String table, String statement, boolean version) {
            table_ = table;
            statement_ = statement;
            version_ = version;
        }

        public String getPreparedStatement() {
            return statement_;
        }

        /**
         * The table the statement works on: for a join key procedure call, the join table it
         * names.
         */
        String table() {
            return table_;
        }

        public Object version() {
            return version_ ? Boolean.TRUE : Boolean.FALSE;
        }

        public boolean equals(Object o) {
            if (!(o instanceof Statement))
                return false;
            Statement s = (Statement) o;
            return version_ == s.version_ && statement_.equals(s.statement_)
                && (null == table_ ? null == s.table_ : table_.equals(s.table_));
        }

        public int hashCode() {
            return statement_.hashCode() * 31 + (version_ ? 1 : 0);
        }

        public String toString() {
            return statement_;
        }
    }

    /**
     * A statement on the given table whose parameter is the plain guid.
     */
    static SQL sql(String dbtable, String statement) {
        return new Statement(dbtable, statement, false);
    }

    /**
     * "UPDATE dbtable SET dbcolumn" + assignment + "dbcolumn=?": the assignment gives the new
     * value and opens the condition, for example "=NULL where ".
     *
     * @param version true when the column holds the versioned key rather than the guid
     */
    static SQL update(boolean version, String dbtable, String dbcolumn, String assignment) {
        return new Statement(dbtable, "UPDATE " + dbtable + " SET " + dbcolumn + assignment + dbcolumn + "=?", version);
    }

    /**
     * Builds the map on first use; the returned map is the live shared instance.
     */
    public static synchronized Map<String, ? extends Iterable<SQL>> getSqlMap() throws Exception {
        if (null == sqlMap_) {
            Map<String, Collection<SQL>> map = new ConcurrentHashMap<String, Collection<SQL>>();
            generate(map);
            sqlMap_ = map;
            if (log_.isLoggable(java.util.logging.Level.FINE))
                log_.debug("implicit relationship cleanup sql for " + map.size() + " classes");
        }
        return sqlMap_;
    }

    private static void generate(Map<String, Collection<SQL>> map) throws Exception {
        UpdateImpRelnPtrSqlGenerator.generateSubClassMap();
        for (ObjectClass oc : UpdateImpRelnPtrSqlGenerator.objectClassList_) {
            if (!oc.getPersistable())
                continue;
            for (ObjectAttribute attr : oc.getObjectAttributes()) {
                String name = attr.getName();
                // guid and cmdbSource are not relations
                if ("guid".equals(name) || "cmdbSource".equals(name))
                    continue;
                String type = UpdateImpRelnPtrSqlGenerator.type(attr);
                if (null == type || !UpdateImpRelnPtrSqlGenerator.modelOrGUID(type))
                    continue;
                String dbcolumn = UpdateImpRelnPtrSqlGenerator.column(attr);
                if (null == dbcolumn)
                    continue;
                boolean guid = UpdateImpRelnPtrSqlGenerator.GUID(type);
                // A Guid may point at any model object; a ModelObject column holds the guid too
                boolean version = !guid && !UpdateImpRelnPtrSqlGenerator.model(type);
                Collection<String> returns = guid ? UpdateImpRelnPtrSqlGenerator.MODELs()
                    : UpdateImpRelnPtrSqlGenerator.getReturnClassTypes(type);
                SQL sql;
                if (attr.getArrayType()) {
                    // array elements live in the join table: remove the rows
                    if (!attr.hasTable() || null == attr.getTable())
                        continue;
                    String table = attr.getTable();
                    sql = new Statement(table, "DELETE FROM " + table + " WHERE " + dbcolumn + "=?", version);
                } else {
                    // single pointers live in the class table, or the nearest ancestor's
                    String table = getDbTable(oc);
                    if (null == table)
                        continue;
                    sql = update(version, table, dbcolumn, "=NULL where ");
                }
                for (String returnType : returns) {
                    Collection<SQL> sqls = map.get(returnType);
                    if (null == sqls)
                        map.put(returnType, sqls = new HashSet<SQL>());
                    sqls.add(sql);
                }
            }
        }
    }

    private static String getDbTable(ObjectClass oc) throws AttributeNotSetException {
        if (oc.hasTable())
            return oc.getTable();
        if (oc.hasBaseClass()) {
            String base = oc.getBaseClass();
            for (ObjectClass candidate : UpdateImpRelnPtrSqlGenerator.objectClassList_)
                if (base.equals(candidate.getName()))
                    return getDbTable(candidate);
        }
        return null;
    }
}
