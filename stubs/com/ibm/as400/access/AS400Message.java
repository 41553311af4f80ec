// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * A message the system returned for a request.
 */
public class AS400Message
{
  private final String id;
  private final String text;

  AS400Message(String id, String text)
  {
    this.id = id;
    this.text = text;
  }

  public String getID()
  {
    return id;
  }

  public String getText()
  {
    return text;
  }
}
