package com.ibm.cdb.topomgr.topobuilder.placeholder;

/**
 * Names of the extended attributes in which placeholder objects keep what discovery saw of
 * the processes behind them, until the real objects replace the placeholders.
 */
public class Placeholders
{
  /**
   * Attributes of a logical connection (category "Placeholder_Runtime") describing the process
   * at its client end and at its server end.
   */
  public enum XA_LogicalConnection
  {
    COMMAND_CLIENT("clientCommand"),
    COMMAND_LINE_CLIENT("clientCommandLine"),
    ENVIRONMENT_CLIENT("clientEnvironment"),
    COMMAND_SERVER("serverCommand"),
    COMMAND_LINE_SERVER("serverCommandLine"),
    ENVIRONMENT_SERVER("serverEnvironment");

    private final String attributeName_;

    XA_LogicalConnection(String attributeName)
    {
      attributeName_ = attributeName;
    }

    public String getAttributeName()
    {
      return attributeName_;
    }
  }

  private Placeholders()
  {
  }
}
