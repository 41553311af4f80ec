// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.auth.subjectx;

public final class SubjectAttributes
{
  /** The policy context key under which a subject's attributes are found. */
  public static final String JACC_SUBJECT_ATTRIBUTES_KEY = "com.ibm.sec.auth.subjectx.SubjectAttributes";

  private SubjectAttributes()
  {
  }
}
