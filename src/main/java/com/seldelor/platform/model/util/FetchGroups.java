package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds fetch groups: collections of entries that name, for a model class, the attributes to
 * load with an object of that class. An entry for {@link ModelObject} applies to any class.
 * <p>
 * <code>create</code> makes a new set and <code>collect</code> a new list; the forms taking a
 * collection add one entry to it and return it, so groups can be chained:
 * <code>create(collect(A.class, "b"), B.class, "guid")</code>.
 */
public final class FetchGroups
{
  /** The attribute list holding only the guid. */
  public static final Collection<String> GUIDs = Collections.singletonList("guid");

  /** Loads no attributes. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> EMPTY =
      Collections.unmodifiableSet(new LinkedHashSet<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>());

  /** Loads only the guid. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> GUID =
      Collections.unmodifiableSet(create(GUIDs));

  /** Loads the display name. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> DISPLAY_NAME =
      Collections.unmodifiableSet(create("displayName"));

  /** Loads the display name and the guid. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> DisplayNameGUID =
      Collections.unmodifiableSet(create("displayName", "guid"));

  /** Loads the guid, source and target of relationships. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> RELATIONSHIP =
      Collections.unmodifiableSet(create("guid", "source", "target"));

  /** Loads the guid and source of relationships. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> SOURCE =
      Collections.unmodifiableSet(create("guid", "source"));

  /** Loads the guid and target of relationships. */
  public static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> TARGET =
      Collections.unmodifiableSet(create("guid", "target"));

  private FetchGroups()
  {
  }

  private static Map.Entry<Class<? extends ModelObject>, Iterable<String>> entry(
      Class<? extends ModelObject> cls, Iterable<String> names)
  {
    List<String> list = new ArrayList<String>();
    if (null != names)
      for (String name : names)
        list.add(name);
    return new AbstractMap.SimpleImmutableEntry<Class<? extends ModelObject>, Iterable<String>>(
        null == cls ? ModelObject.class : cls, Collections.unmodifiableList(list));
  }

  private static Iterable<String> list(String[] names)
  {
    return null == names ? Collections.<String>emptyList() : Arrays.asList(names);
  }

  // ------------------------------------------------------------------ create: new sets

  /** A group loading the named attributes of any class; no names give an empty group. */
  public static Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> create(String... names)
  {
    return create(null == names || 0 == names.length ? null : (Iterable<String>) list(names));
  }

  public static Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> create(Iterable<String> names)
  {
    Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> group =
        new LinkedHashSet<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>();
    if (null != names)
      group.add(entry(ModelObject.class, names));
    return group;
  }

  /** A group loading the named attributes of one class. */
  public static Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> create(
      Class<? extends ModelObject> cls, String... names)
  {
    return create(cls, list(names));
  }

  public static Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> create(
      Class<? extends ModelObject> cls, Iterable<String> names)
  {
    return create(new LinkedHashSet<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>(),
        cls, names);
  }

  /** Adds an entry for any class to a group and returns the group. */
  public static <C extends Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>> C create(
      C group, String... names)
  {
    return create(group, ModelObject.class, list(names));
  }

  public static <C extends Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>> C create(
      C group, Iterable<String> names)
  {
    return create(group, ModelObject.class, names);
  }

  /** Adds an entry for a class to a group and returns the group. */
  public static <C extends Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>> C create(
      C group, Class<? extends ModelObject> cls, String... names)
  {
    return create(group, cls, list(names));
  }

  public static <C extends Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>> C create(
      C group, Class<? extends ModelObject> cls, Iterable<String> names)
  {
    group.add(entry(cls, names));
    return group;
  }

  // ------------------------------------------------------------------ collect: new lists

  /** A list holding an entry for the named attributes of any class; no names give an empty list. */
  public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> collect(String... names)
  {
    Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> group =
        new ArrayList<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>();
    if (null != names && 0 != names.length)
      group.add(entry(ModelObject.class, list(names)));
    return group;
  }

  /** A list holding an entry for the named attributes of one class. */
  public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> collect(
      Class<? extends ModelObject> cls, String... names)
  {
    return collect(cls, list(names));
  }

  public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> collect(
      Class<? extends ModelObject> cls, Iterable<String> names)
  {
    return create(new ArrayList<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>(), cls, names);
  }

  // ------------------------------------------------------------------ lookup

  /**
   * Turns a group into a map from class to attribute names; the names of several entries for
   * one class are joined.
   */
  public static Map<Class<? extends ModelObject>, Iterable<String>> invertFetchGroup(
      Iterable<? extends Map.Entry<Class<? extends ModelObject>, Iterable<String>>> group)
  {
    Map<Class<? extends ModelObject>, Iterable<String>> map =
        new LinkedHashMap<Class<? extends ModelObject>, Iterable<String>>();
    if (null == group)
      return map;
    for (Map.Entry<Class<? extends ModelObject>, Iterable<String>> entry : group)
    {
      Collection<String> names = (Collection<String>) map.get(entry.getKey());
      if (null == names)
      {
        names = new LinkedHashSet<String>();
        map.put(entry.getKey(), names);
      }
      if (null != entry.getValue())
        for (String name : entry.getValue())
          names.add(name);
    }
    return map;
  }
}
