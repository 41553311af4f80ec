package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;

public interface IMSDatabase extends Database {

  int getIMSDatabaseType() throws AttributeNotSetException;
  boolean hasIMSDatabaseType();
}
