package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Changes;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.util.NullValue;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * The handler of the model object proxies the Topology Manager hands out for stored objects. The
 * proxy starts with the attributes the query read; an attribute asked for later is read from
 * storage (together with those its fetch plan brings along) through the Topology Manager of the
 * version, session and transaction the proxy was made for, unless the proxy holds every
 * attribute already or was put in local mode. After the proxy travels to another process, a
 * Topology Manager is obtained there from the default factory.
 */
public class PersistentModelObjectProxyFactory extends ModelFactory
{
  static final long serialVersionUID = 6098113542719462233L;

  private static final Logger log_ = LogFactory.getLogger(PersistentModelObjectProxyFactory.class);

  private final Class<? extends ModelObject> model_;
  private final long version_;
  private final SessionContext sessionCtx_;
  private final long token_;
  private final ServerID serverId_;
  private transient TopologyManager tm_;

  private static final Collection<String> HASLESS = Arrays.asList("createdBy", "lastModifiedTime", "lastModifiedBy");

  /**
   * True when the proxy holds every attribute, so nothing is left to read.
   */
  private volatile boolean full_;

  /**
   * True when nothing more may be read from storage.
   */
  private volatile boolean local_;

  protected PersistentModelObjectProxyFactory(Class<? extends ModelObject> model, long version,
      SessionContext sessionCtx, long token, ServerID serverId, TopologyManager tm)
  {
    model_ = model;
    version_ = version;
    sessionCtx_ = sessionCtx;
    token_ = token;
    serverId_ = serverId;
    tm_ = tm;
  }

  /**
   * A new proxy for an object of the model interface; it has no attributes until initialize.
   *
   * @param token the transaction the proxy reads in, 0 outside of a transaction
   * @param tm the Topology Manager to read through, or null to obtain one when needed
   */
  public static Object newInstance(Class model, long version, SessionContext sessionCtx,
      long token, ServerID serverId, TopologyManager tm) throws InstantiationException
  {
    if (null == model || !ModelObject.class.isAssignableFrom(model))
      throw new InstantiationException("Not a model interface: " + model);
    return Proxy.newProxyInstance(model.getClassLoader(),
        new Class[] { model, ILocal.class, Serializable.class },
        new PersistentModelObjectProxyFactory(model, version, sessionCtx, token, serverId, tm));
  }

  /**
   * As the other form, for the model interface of the given name.
   */
  public static Object newInstance(String className, long version, SessionContext sessionCtx,
      long token, ServerID serverId, TopologyManager tm) throws InstantiationException
  {
    try
    {
      return newInstance(Class.forName(className), version, sessionCtx, token, serverId, tm);
    }
    catch (ClassNotFoundException ex)
    {
      InstantiationException ie = new InstantiationException(className);
      ie.initCause(ex);
      throw ie;
    }
  }

  /**
   * Fills the proxy with attribute values, by attribute name: first attributes, then all.
   * NullValue.NULLVALUE stands for an attribute that was read and has no value.
   *
   * @param full true when the values are every attribute of the object
   */
  public void initialize(Map attributes, Map all, boolean full)
  {
    put(attributes);
    put(all);
    full_ = full;
  }

  private void put(Map<?, ?> attributes)
  {
    if (null == attributes)
      return;
    for (Map.Entry<?, ?> entry : attributes.entrySet())
    {
      Object value = entry.getValue();
      change(entry.getKey(), NullValue.NULLVALUE == value ? UNSET : value);
    }
  }

  public Object invoke(Object obj, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    if (method.getDeclaringClass() == ILocal.class)
    {
      if ("getAllAttributesInCache".equals(name))
        return getAllAttributesInCache();
      if ("setLocalMode".equals(name))
      {
        local_ = true;
        return null;
      }
    }
    // proxies of one stored object are equal, so a copy meets an object of a cycle again (a
    // preference's parent holding the preference) as the one it copied already
    if (method.getDeclaringClass() == Object.class && null != guid())
    {
      if ("hashCode".equals(name))
        return Integer.valueOf(guid().hashCode());
      if ("equals".equals(name))
        return Boolean.valueOf(obj == args[0] || null != args[0] && Proxy.isProxyClass(args[0].getClass())
            && Proxy.getInvocationHandler(args[0]) instanceof PersistentModelObjectProxyFactory
            && guid().equals(((PersistentModelObjectProxyFactory) Proxy.getInvocationHandler(args[0])).guid()));
    }
    // without a fetch group every attribute is asked for: read those not in the proxy yet
    if ("getAllAttributes".equals(name) && (null == args || null == args[0]))
      readAll();
    return super.invoke(obj, method, args);
  }

  private Guid guid()
  {
    AttributeValue guid = attribute((Object) "guid");
    return null != guid && guid.getValue() instanceof Guid ? (Guid) guid.getValue() : null;
  }

  /**
   * Reads the attributes not in the proxy yet, unless it holds all or is in local mode.
   */
  private void readAll()
  {
    AttributeValue guid = attribute((Object) "guid");
    if (full_ || local_ || null == guid || !(guid.getValue() instanceof Guid))
      return;
    try
    {
      Map<String, Object> read = topologyManager().getAllObjectAttributes(model_, (Guid) guid.getValue(), null);
      if (null != read)
        for (Map.Entry<String, Object> value : read.entrySet())
          if (null == attribute((Object) value.getKey()))
            change(value.getKey(), NullValue.NULLVALUE == value.getValue() ? UNSET : value.getValue());
      full_ = true;
    }
    catch (Exception ex)
    {
      log_.warning("Cannot read the attributes of " + model_.getName() + ": " + ex);
      log_.debug(ex);
    }
  }

  /**
   * Reads an attribute that is not in the proxy yet. The attributes that have no has-method
   * (createdBy, lastModifiedTime, lastModifiedBy) are not among those a read of every attribute
   * brings, so they are read on their own even when the proxy holds every other.
   */
  protected AttributeValue attribute(final String name, final EntryMap.Entry<?, AttributeValue> entry)
  {
    if (full_ && !HASLESS.contains(name) || local_ || null == name)
      return super.attribute(name, entry);
    AttributeValue guid = attribute((Object) "guid");
    if (null == guid || !(guid.getValue() instanceof Guid))
      return super.attribute(name, entry);
    try
    {
      Map<String, Object> read = topologyManager().getObjectAttribute(model_, (Guid) guid.getValue(), name);
      if (null != read)
      {
        for (Map.Entry<String, Object> value : read.entrySet())
          if (!value.getKey().equals(name) && null == attribute((Object) value.getKey()))
            change(value.getKey(), NullValue.NULLVALUE == value.getValue() ? UNSET : value.getValue());
        if (read.containsKey(name) && NullValue.NULLVALUE != read.get(name))
          return set(entry, read.get(name));
      }
    }
    catch (Exception ex)
    {
      log_.warning("Cannot read attribute " + name + " of " + model_.getName() + ": " + ex);
      log_.debug(ex);
    }
    return super.attribute(name, entry);
  }

  private TopologyManager topologyManager() throws Exception
  {
    if (null == tm_)
      tm_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version_, sessionCtx_, token_, serverId_);
    return tm_;
  }
}
