package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.util;

import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;

import java.util.List;

/**
 * Collection of utility methods for common checks.
 * 
 * 
 */
public final class Validation {

  /**
   * Prevents instantiation; the class only holds static checks.
   */
  private Validation() {
    // helper class
  }

  /**
   * Checks if the passed object is not null. If it is null, an IllegalArgumentException is thrown.
   * 
   * @param argument
   *          the argument to check
   * @param message
   *          the error message in case the check fails
   */
  public static void checkArgumentNotNull(Object argument, String message) {
    // Only null is rejected; empty strings or collections pass.
    if ( argument == null ) {
      throw new IllegalArgumentException( message );
    }
  }

  /**
   * Check if all elements in a list satisfy a predicate. If an element does not satisfy it, an
   * IllegalStateException is thrown.
   * 
   * @param objects
   *          the list to check
   * @param predicate
   *          the predicate to satisfy
   */
  public static <T> void checkHoldsForAll(List<T> objects, Predicate<T> predicate) {
    // Both arguments are validated before iterating, so a null list fails with
    // IllegalArgumentException rather than a NullPointerException.
    checkArgumentNotNull( objects, "The objects can't be null!" );
    checkArgumentNotNull( predicate, "The predicate can't be null!" );
    for ( T object : objects ) {
      if ( !predicate.holdsFor( object ) ) {
        // Throws on the first failing element without a message; an empty list always passes.
        throw new IllegalStateException();
      }
    }
  }

  /**
   * A predicate for generic objects.
   * 
   * @param <T>
   *          the type of object the predicate holds for
   */
  public interface Predicate<T> {
    /**
     * Checks whether a predicate holds for the passed object.
     * 
     * @param object
     *          the object to check
     * @return a boolean indicating if the predicate matches
     */
    boolean holdsFor(T object);
  }

  /**
   * Order matters for extractOldBA: the first class whose simple name matches wins.
   */
  private static final Class<?>[] oldBAClasses = { Application.class, BusinessSystem.class, ITSystem.class,
      AccessCollection.class, Collection.class, FunctionalGroup.class };

  /**
   * Parses the query for finding an old style BA specifier.
   * 
   * @param query
   *          a query
   * @return the type that applies to this query, or null if none applies
   * @see #isOldBA(Class)
   */
  public static Class<?> extractOldBA(String query) {
    // Throws NullPointerException for a null query.
    String q = query.trim();
    for ( Class<?> c : oldBAClasses ) {
      // allowing "ONLY" or "only" at beginning of String followed by whitespace
      // allowing "package.test.classname" OR "classname"
      // if there is more text, needs also to be separated by whitespace
      String n = c.getSimpleName();
      // E.g. for BusinessSystem, "only com.x.BusinessSystem where ..." matches, but
      // "BusinessSystemX" does not because the name must end or be followed by whitespace.
      String exp = (("^\\s*([oO][nN][lL][yY]\\s+)?(\\w+\\.)*") + n + "(\\s.+)?");
      if ( q.matches( exp ) ) {
        return c;
      }
    }
    return null;
  }

  /**
   * Tell whether a type used inside a query(!) leads to an execution with old type handling
   * 
   * @param clazz
   *          the class to check
   * @return true if the class is one of the old style BA classes; otherwise false
   */
  public static boolean isOldBA(Class<?> clazz) {
    for ( Class<?> c : oldBAClasses ) {
      // Exact class equality: subclasses of these types are not counted as old BA types.
      if ( c.equals( clazz ) ) {
        return true;
      }
    }
    return false;
  }

}
