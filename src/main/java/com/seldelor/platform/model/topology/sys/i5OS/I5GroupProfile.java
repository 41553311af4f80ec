package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface I5GroupProfile extends I5Profile {

  I5UserProfile[] getI5Users() throws AttributeNotSetException;
  void setI5Users(I5UserProfile[] i5Users);
  boolean hasI5Users();
}
