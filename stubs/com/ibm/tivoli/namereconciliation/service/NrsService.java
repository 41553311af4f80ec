// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.service;

import java.sql.Timestamp;
import java.util.Date;

public final class NrsService
{
  private NrsService()
  {
  }

  public static Timestamp convertUtilDateToSqlTimestamp(Date date)
  {
    return date == null ? null : new Timestamp(date.getTime());
  }
}
