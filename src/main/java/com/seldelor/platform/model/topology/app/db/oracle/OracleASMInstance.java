package com.seldelor.platform.model.topology.app.db.oracle;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.oracle.OracleInstance
 */
public interface OracleASMInstance extends OracleInstance {
}
