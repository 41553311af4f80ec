package com.seldelor.platform.model.topology.app.db.oracle;

public interface OracleASMInstance extends OracleInstance {
}
