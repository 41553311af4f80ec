package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface I5UserProfile extends I5Profile {

  I5GroupProfile[] getI5Groups() throws AttributeNotSetException;
  void setI5Groups(I5GroupProfile[] i5Groups);
  boolean hasI5Groups();
}
